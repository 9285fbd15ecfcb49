/*
 * Receives the outcome of the sku-details query started by BillingrPurchaseListener. Both failure
 * callbacks post an InAppPurchasesResult that pairs the held list with an error resource: either
 * the billing-unavailable exception or the reported BillingException.
 */
package app.premium.billing;

import com.tools.screenshot.premium.billingr.BillingrBillingService;

import app.billing.BillingException;
import app.billing.sku.Sku;
import app.billing.sku.SkuDetailsFetcher;
import app.resource.Resource;
import app.resource.ResourceLiveData;
import app.task.Task;

import java.util.List;

public class SkuLoadListener implements SkuDetailsFetcher.Listener {

    public final BillingrBillingService service;
    public final ResourceLiveData presenter;
    /**
     * Holds the purchase list that BillingrPurchaseListener passes in, despite the field's name.
     */
    public final List skus;

    public SkuLoadListener(BillingrBillingService service, ResourceLiveData presenter, List skus) {
        this.service = service;
        this.presenter = presenter;
        this.skus = skus;
    }

    @Override
    public void onBillingUnavailable() {
        presenter.delegate.postValue(new InAppPurchasesResult(skus, Resource.error(BillingrBillingService.billingUnavailableException)));
    }

    public void onFailure(BillingException error) {
        presenter.delegate.postValue(new InAppPurchasesResult(skus, Resource.error(error)));
    }

    /** Builds the offer from the products off the main thread and reports it with the purchases. */
    @Override
    public void onSkusLoaded(List<Sku> details) {
        Task.fromCallable(new LoadSkusTask(this, details))
                .map(new ReportSkusCallback(presenter, skus));
    }
}
