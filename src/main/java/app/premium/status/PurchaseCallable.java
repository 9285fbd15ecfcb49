/*
 * Passes the captured purchase data to the view model's purchaser when called, so a purchase can
 * start from a task. It returns null only because Callable<Object> needs a value.
 */
package app.premium.status;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.tools.screenshot.premium.ui.PremiumStatusViewModel;

import java.util.concurrent.Callable;

public final class PurchaseCallable implements Callable<Object> {
    public final PremiumStatusViewModel viewModel;
    public final RewardItem purchaseData;

    public PurchaseCallable(PremiumStatusViewModel viewModel, RewardItem purchaseData) {
        this.viewModel = viewModel;
        this.purchaseData = purchaseData;
    }

    @Override
    public Object call() {
        viewModel.purchaser.onUserEarnedReward(purchaseData);
        return null;
    }
}
