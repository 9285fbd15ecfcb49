/*
 * A purchase as the premium checks read it: the SKU bought, and whether it is paid for and
 * acknowledged.
 */
package app.billing.model;

public interface BillingPurchase {

    String getSku();

    boolean isPurchased();

    boolean isAcknowledged();
}
