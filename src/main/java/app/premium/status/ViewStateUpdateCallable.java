/*
 * Defers handing the captured view-state data to viewModel.onViewStateUpdated until the Callable
 * runs. ConnectivityChangedConsumer queues it after each reconnect. The constructor keeps the
 * reference it was given, so later changes to that object are seen.
 */
package app.premium.status;

import app.premium.status.state.PremiumStatusViewStateData;

import com.tools.screenshot.premium.ui.PremiumStatusViewModel;

import java.util.concurrent.Callable;

public final class ViewStateUpdateCallable implements Callable<Object> {

    public final PremiumStatusViewModel viewModel;
    public final PremiumStatusViewStateData state;

    public ViewStateUpdateCallable(PremiumStatusViewModel viewModel, PremiumStatusViewStateData state) {
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public Object call() {
        viewModel.onViewStateUpdated(state);
        return null;
    }
}
