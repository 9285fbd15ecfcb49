/*
 * Finds the first sku in a list whose id matches, ignoring case, and returns an empty Optional
 * when none does. The store field is where LoadSkusTask reads the discount sku id.
 */
package app.premium.billing;

import java.util.Optional;

import app.billing.sku.Sku;
import app.init.AnalyticsInitializer;

import java.util.List;

public class SkuFinder {

    public final AnalyticsInitializer store;

    public SkuFinder(AnalyticsInitializer store) {
        this.store = store;
    }

    public final Optional<Sku> findSku(List<Sku> skus, String sku) {
        return skus.stream().filter(new SkuIdMatcher(sku)).findFirst();
    }

}
