/*
 * Picks what the premium screen shows for the merged data: the error or offline state when billing
 * failed (offline when the device is not connected), premium for a paid user, the expiring state
 * while a trial runs, else the offer to buy, with the trial offered while ads can load.
 */
package app.premium.status;

import android.content.Context;

import java.util.concurrent.Callable;

import app.premium.billing.PurchasableSku;
import app.premium.status.state.DiscountedPremiumState;
import app.premium.status.state.ExpiringPremiumState;
import app.premium.status.state.PremiumStatusViewStateData;
import app.premium.status.state.ViewState;
import app.resource.Resource;
import app.view.text.StringTextSource;
import app.view.text.TextSource;

public final class ViewStateCallable implements Callable<Resource<ViewState>> {

    public final PremiumStatusViewStateData data;

    public ViewStateCallable(PremiumStatusViewStateData data) {
        this.data = data;
    }

    @Override
    public Resource<ViewState> call() {
        Resource<PremiumStatusViewStateData.BillingData> billing = data.billingDataResource;
        if (billing.status == Resource.Status.FAILED) {
            return Resource.success(unavailable());
        }
        if (!billing.data.freeUser) {
            return Resource.success(PremiumStatusViewStateData.PREMIUM_USER_STATE);
        }
        if (!data.trialDuration.isZero()) {
            return Resource.success(new ExpiringPremiumState(data.trialDuration));
        }
        PurchasableSku sku = billing.data.purchasableSku;
        if (sku == null) {
            return Resource.success(unavailable());
        }
        boolean trialEligible = !NotAdsLoadableFunction.INSTANCE.apply(data);
        if (sku.getEffectiveSku() != sku.baseSku) {
            return Resource.success(new DiscountedPremiumState(sku, trialEligible));
        }
        // Without a cheaper offer the button shows the base price alone.
        return Resource.success(new DiscountedPremiumState(sku, trialEligible) {
            @Override
            public TextSource buttonText(Context context) {
                return new StringTextSource(sku.formatPrice(sku.baseSku));
            }
        });
    }

    public ViewState unavailable() {
        return data.connectedToInternet
                ? PremiumStatusViewStateData.ERROR_STATE : PremiumStatusViewStateData.OFFLINE_STATE;
    }
}
