/*
 * A purchase as AppUtils' billing helpers name it; the same thing as app.billing.purchase.Purchase.
 */
package app.billing.model;

import lib.core.billing.purchase.Purchase;

public interface BillingPurchase extends Purchase {
}
