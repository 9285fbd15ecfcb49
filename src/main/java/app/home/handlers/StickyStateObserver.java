/*
 * Keeps the sticky-notification switch of the home view state in step with its preference, and
 * has the home post the sticky notification, or cancel it, to match.
 */
package app.home.handlers;

import androidx.lifecycle.Observer;

import com.tools.screenshot.home.HomeViewModel;

import app.mergeddata.MergedData;
import app.notification.sticky.StickyNotification;

public final class StickyStateObserver implements Observer<Boolean> {

    public final HomeViewModel homeViewModel;

    public StickyStateObserver(HomeViewModel homeViewModel) {
        this.homeViewModel = homeViewModel;
    }

    @Override
    public void onChanged(Boolean enabled) {
        MergedData<HomeViewState> state = (MergedData<HomeViewState>) homeViewModel.state;
        state.data.stickyNotificationEnabled = Boolean.TRUE.equals(enabled);
        state.setValue(state.data);
        homeViewModel.events.setValue(new CaptureResult(StickyNotification.state(
                homeViewModel.appContext, state.data.stickyNotificationEnabled)));
    }
}
