/*
 * Works out what the capture button does now: the service intent that starts the capture service
 * or asks it to exit.
 */
package app.home.handlers;

import com.tools.screenshot.home.HomeViewModel;

import java.util.concurrent.Callable;

public final class HomeViewModelCallable implements Callable<CaptureResult> {

    public final HomeViewModel homeViewModel;

    public HomeViewModelCallable(HomeViewModel homeViewModel) {
        this.homeViewModel = homeViewModel;
    }

    @Override
    public CaptureResult call() {
        return new CaptureResult(homeViewModel.settingsStore.toggleIntent());
    }
}
