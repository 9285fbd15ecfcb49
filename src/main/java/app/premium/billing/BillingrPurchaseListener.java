/*
 * Turns purchase-loading outcomes into values on the shared ResourceLiveData. Initialization and
 * purchase errors are posted as errors. When purchases load, a user without a paid premium
 * purchase triggers a sku-details query for every premium id. A paying user instead gets a result
 * that carries their purchases and a "Paid user!" error in place of any offer.
 */
package app.premium.billing;

import timber.log.Timber;
import com.tools.screenshot.premium.billingr.BillingrBillingService;

import app.billing.BillingException;
import app.billing.purchase.Purchase;
import app.billing.purchase.PurchaseListener;
import app.resource.Resource;
import app.resource.ResourceLiveData;

import java.util.List;

public class BillingrPurchaseListener implements PurchaseListener {

    public final BillingrBillingService service;
    public final ResourceLiveData presenter;

    public BillingrPurchaseListener(BillingrBillingService service, ResourceLiveData presenter) {
        this.service = service;
        this.presenter = presenter;
    }

    @Override
    public void onInit() {
        presenter.postValue(Resource.error(BillingrBillingService.billingUnavailableException));
    }

    @Override
    public void onPurchaseError(BillingException error) {
        presenter.delegate.postError(error);
    }

    @Override
    public void onPurchasesLoaded(List<Purchase> purchases) {
        if (PremiumSkus.isFree(purchases)) {
            Timber.d("loading skus", new Object[0]);
            // The purchases list goes into SkuLoadListener's skus field, so every result that
            // listener posts carries what the user already bought.
            service.billingClient.querySkuDetails(PremiumSkus.premiumSkus, new SkuLoadListener(service, presenter, purchases));
        } else {
            Resource<PurchasableSku> resource = Resource.error(new RuntimeException("Paid user!"));
            presenter.delegate.postValue(new InAppPurchasesResult(purchases, resource));
        }
    }

}
