/*
 * Defines the fixed set of sku ids that count as premium and decides from a purchase list whether
 * the user is free. The set is built once in the static initializer. premiumSku is the base offer
 * that LoadSkusTask requires.
 */
package app.premium.billing;

import timber.log.Timber;
import app.billing.purchase.Purchase;


import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PremiumSkus {

    public static final String premiumSku;
    public static final List<String> premiumSkus;

    static {
        Set<String> skus = new HashSet<>();

        // Gives 99, 149, 199, 249, 299, 349, 399 and 449, which is eight status ids. With the five
        // literal ids the set holds thirteen.
        for (int i = 99; i < 450; i += 50) {
            skus.add("com.tools.screenshot.premium.status." + i);
        }

        skus.add("com.tools.screenshot.remove.ads.recorder");
        skus.add("com.tools.screenshot.removeads.lifetime");
        premiumSku = "premium_upgrade_499";
        skus.add(premiumSku);
        skus.add("premium_upgrade_349");
        skus.add("premium_upgrade_249");

        premiumSkus = com.google.common.collect.ImmutableList.copyOf(skus);

        Timber.v("premium upgrade skus=%s", (Object) premiumSkus);
    }

    /**
     * An empty purchase list counts as free, because anyMatch on an empty stream is false.
     */
    public static boolean isFree(List<Purchase> purchases) {
        return !hasPremiumPurchase(purchases);
    }

    public static boolean hasPremiumPurchase(List<Purchase> purchases) {
        return purchases.stream().anyMatch(PaidSkuFilter.INSTANCE);
    }

}
