/*
 * Passes the captured purchase data to the view model's purchaser when called, so a purchase can
 * start from a task. It returns null only because Callable<Object> needs a value.
 */
package app.premium.status;

import com.tools.screenshot.premium.ui.PremiumStatusViewModel;

import java.util.concurrent.Callable;

public final class PurchaseCallable implements Callable<Object> {
    public final PremiumStatusViewModel viewModel;
    public final e.g.b.b.a.g0.a purchaseData;

    public PurchaseCallable(PremiumStatusViewModel viewModel, e.g.b.b.a.g0.a purchaseData) {
        this.viewModel = viewModel;
        this.purchaseData = purchaseData;
    }

    @Override
    public Object call() {
        viewModel.purchaser.purchase(purchaseData);
        return null;
    }
}
