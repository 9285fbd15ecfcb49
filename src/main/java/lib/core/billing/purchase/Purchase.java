/*
 * A store purchase that the purchase flow reports and the client processes.
 */
package lib.core.billing.purchase;

public interface Purchase extends app.billing.purchase.Purchase {
}
