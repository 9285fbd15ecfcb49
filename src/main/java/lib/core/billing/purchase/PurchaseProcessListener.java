/*
 * Hears each purchase the client has processed (acknowledged), or the error it met.
 */
package lib.core.billing.purchase;

import lib.core.billing.BillingError;

public interface PurchaseProcessListener {

    void onPurchaseProcessed(Purchase purchase);

    void onProcessError(BillingError error);
}
