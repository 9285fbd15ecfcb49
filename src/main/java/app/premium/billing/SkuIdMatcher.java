/*
 * Predicate for stream filters that matches a Sku whose id equals the stored id ignoring case. For
 * example, "PREMIUM_UPGRADE_499" matches "premium_upgrade_499".
 */
package app.premium.billing;

import app.billing.sku.Sku;

import java.util.function.Predicate;

public final class SkuIdMatcher implements Predicate {

    public final String skuId;

    public SkuIdMatcher(String skuId) {
        this.skuId = skuId;
    }

    @Override
    public boolean test(Object paramT) {
        return ((Sku) paramT).getId().equalsIgnoreCase(skuId);
    }

}
