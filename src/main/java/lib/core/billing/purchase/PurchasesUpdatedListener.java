/*
 * Hears the purchase flow's outcome: the store unavailable, an error, or the updated purchases.
 */
package lib.core.billing.purchase;

import java.util.List;

import lib.core.billing.BillingError;

public interface PurchasesUpdatedListener {

    void onBillingUnavailable();

    void onPurchaseError(BillingError error);

    void onPurchasesUpdated(List<Purchase> purchases);
}
