/*
 * Counts a purchase as paid only when its sku is in PremiumSkus.premiumSkus and it is both
 * purchased and acknowledged. A pending or unacknowledged premium purchase does not count.
 */
package app.premium.billing;

import app.billing.purchase.Purchase;

import java.util.function.Predicate;

public final class PaidSkuFilter implements Predicate {

    public static final PaidSkuFilter INSTANCE = new PaidSkuFilter();

    @Override
    public boolean test(Object paramT) {
        final Purchase purchase = (Purchase) paramT;
        return Boolean.valueOf(PremiumSkus.premiumSkus.contains(purchase.getSku())
                && purchase.isPurchased() && purchase.isAcknowledged());
    }

}
