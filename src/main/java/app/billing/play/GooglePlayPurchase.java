/*
 * A Play Billing purchase seen as a BillingPurchase: its first SKU, purchased when its state is
 * PURCHASED (not PENDING), and its acknowledged flag.
 */
package app.billing.play;

import com.android.billingclient.api.Purchase;

import app.billing.model.BillingPurchase;

public class GooglePlayPurchase implements BillingPurchase {

    public final Purchase purchase;

    public GooglePlayPurchase(Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public String getSku() {
        return purchase.getSkus().isEmpty() ? null : purchase.getSkus().get(0);
    }

    @Override
    public boolean isPurchased() {
        return purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
    }

    @Override
    public boolean isAcknowledged() {
        return purchase.isAcknowledged();
    }
}
