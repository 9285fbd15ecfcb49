/*
 * Pairs the user's purchase list with the outcome of preparing a purchasable offer, held as an
 * error or success Resource. The billing listeners and ReportSkusCallback publish this object.
 */
package app.premium.billing;

import app.billing.purchase.Purchase;
import app.resource.Resource;

import java.util.List;

public class InAppPurchasesResult {

    public final List<Purchase> purchases;
    public final Resource<PurchasableSku> skuResource;

    public InAppPurchasesResult(List<Purchase> purchases, Resource<PurchasableSku> skuResource) {
        this.purchases = purchases;
        this.skuResource = skuResource;
    }

    @Override
    public String toString() {
        return "InAppPurchasesSkus{" +
                "purchases=" + purchases +
                ", skuResource=" + skuResource +
                '}';
    }

}
