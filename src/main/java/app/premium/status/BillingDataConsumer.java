/*
 * Turns the in-app purchases result into the view state's billingDataResource. The nested sku
 * resource is collapsed into a single LOADING, success or error resource. A free-user flag is
 * computed from the purchases and packaged with the purchasable sku.
 */
package app.premium.status;

import timber.log.Timber;
import app.premium.billing.InAppPurchasesResult;
import app.premium.billing.PremiumSkus;
import app.premium.billing.PurchasableSku;
import app.premium.status.state.PremiumStatusViewStateData;
import app.resource.Resource;

import java.util.function.BiConsumer;

public final class BillingDataConsumer implements BiConsumer<Resource<InAppPurchasesResult>, PremiumStatusViewStateData> {
    public static final BillingDataConsumer INSTANCE = new BillingDataConsumer();

    @Override
    public void accept(Resource<InAppPurchasesResult> purchasesSkusResource, PremiumStatusViewStateData data) {
        InAppPurchasesResult purchases = purchasesSkusResource.data;
        switch (purchasesSkusResource.status) {
            case LOADING:
                // The shared LOADING_RESOURCE makes PremiumStatusViewStateData.isValid() return
                // false, which holds the data back until billing settles.
                data.billingDataResource = PremiumStatusViewStateData.LOADING_RESOURCE;
                break;
            case LOADED:
                // A LOADED outer result can still carry a sku lookup in progress, and that case is
                // reported as loading too. BillingData is built only once the sku resource is no
                // longer LOADING.
                boolean premiumSkuActiveNotFinished = purchases.skuResource.status == Resource.Status.LOADING;
                if (premiumSkuActiveNotFinished) {
                    data.billingDataResource = PremiumStatusViewStateData.LOADING_RESOURCE;
                } else {
                    boolean freeUser = PremiumSkus.isFree(purchases.purchases);
                    PurchasableSku purchasableSku = purchases.skuResource.data;
                    data.billingDataResource = Resource.success(
                            new PremiumStatusViewStateData.BillingData(freeUser, purchasableSku));
                }
                break;
            case FAILED:
                // Only the error is carried over. Any status not handled by this switch leaves the
                // previous billingDataResource in place.
                data.billingDataResource = Resource.error(purchasesSkusResource.error);
                break;
        }
        Timber.d("purchasesSkusResource=%s billingDataResource=%s",
                new Object[]{purchasesSkusResource, data.billingDataResource});
    }
}
