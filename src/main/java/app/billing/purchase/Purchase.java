/*
 * A purchase as the premium checks read it: the SKU bought, and whether it is paid for and
 * acknowledged.
 */
package app.billing.purchase;

public interface Purchase {

    String getSku();

    boolean isPurchased();

    boolean isAcknowledged();
}
