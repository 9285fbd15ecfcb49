/*
 * Wraps a billing reload as a Callable so it can be passed to Task.fromOptionalCallable. The
 * returned null only satisfies the Callable<Object> signature.
 */
package app.premium.status;

import com.tools.screenshot.premium.ui.PremiumStatusViewModel;

import java.util.concurrent.Callable;

public final class LoadBillingCallable implements Callable<Object> {
    public final PremiumStatusViewModel viewModel;

    public LoadBillingCallable(PremiumStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object call() {
        viewModel.loadBillingData();
        return null;
    }
}
