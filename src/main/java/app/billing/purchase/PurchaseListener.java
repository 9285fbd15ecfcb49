/*
 * Hears the answer to a purchases query: the store is unavailable (onInit), it failed, or the
 * user's purchases.
 */
package app.billing.purchase;

import java.util.List;

import app.billing.BillingException;

public interface PurchaseListener {

    void onInit();

    void onPurchaseError(BillingException error);

    void onPurchasesLoaded(List<Purchase> purchases);
}
