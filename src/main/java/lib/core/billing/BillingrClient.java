/*
 * The store client the premium screen's billing service works through: purchases, product
 * details, the purchase flow and the processing of bought purchases.
 */
package lib.core.billing;

import java.util.List;

import app.billing.purchase.PurchaseListener;
import app.billing.sku.SkuDetailsFetcher;
import app.resource.HostLifecycleObserver;
import lib.core.billing.purchase.Purchase;
import lib.core.billing.purchase.PurchaseProcessListener;
import lib.core.billing.purchase.PurchaseRequest;
import lib.core.billing.purchase.PurchasesUpdatedListener;

public interface BillingrClient extends HostLifecycleObserver {

    void queryPurchases(PurchaseListener listener);

    void querySkuDetails(List<String> skus, SkuDetailsFetcher.Listener listener);

    void setPurchaseListener(PurchasesUpdatedListener listener);

    void launchPurchase(PurchaseRequest request);

    void handlePurchases(List<Purchase> purchases, PurchaseProcessListener listener);
}
