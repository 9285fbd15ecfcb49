/*
 * Posts a capture result as the home view model's next event.
 */
package app.home.handlers;

import com.tools.screenshot.home.HomeViewModel;

import java.util.function.Consumer;

public final class HomeViewModelConsumer implements Consumer<CaptureResult> {

    public final HomeViewModel homeViewModel;

    public HomeViewModelConsumer(HomeViewModel homeViewModel) {
        this.homeViewModel = homeViewModel;
    }

    @Override
    public void accept(CaptureResult result) {
        homeViewModel.events.setValue(result);
    }
}
