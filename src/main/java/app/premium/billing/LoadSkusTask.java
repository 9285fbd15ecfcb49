/*
 * Builds the PurchasableSku offer from a loaded sku list. The base premium sku must be present, or
 * the call throws IllegalArgumentException. The discounted sku is looked up by the id configured
 * under "premium_upgrade_sku_v2" and stays null when the list has no match, which getEffectiveSku
 * treats as no discount.
 */
package app.premium.billing;

import timber.log.Timber;
import app.billing.sku.Sku;

import java.util.Optional;

import java.util.List;
import java.util.concurrent.Callable;

public final class LoadSkusTask implements Callable<Object> {

    public final SkuLoadListener loader;
    public final List skus;

    public LoadSkusTask(SkuLoadListener loader, List skus) {
        this.loader = loader;
        this.skus = skus;
    }

    @Override
    public Object call() {
        SkuFinder skuFinder = loader.service.billingHelper;
        String premiumSku = PremiumSkus.premiumSku;
        Optional<Sku> baseSku = skuFinder.findSku(skus, premiumSku);
        if (!baseSku.isPresent()) {
            throw new IllegalArgumentException(String.format("Must have sku=%s in list=%s", premiumSku, skus));
        }
        PurchasableSku purchasableSkus = new PurchasableSku(baseSku.get());
        // The discounted sku id comes from the stored "premium_upgrade_sku_v2" value.
        purchasableSkus.discountedSku = (Sku) skuFinder.findSku(skus,
                skuFinder.store.tracker.getString("premium_upgrade_sku_v2")).orElse(null);
        // The list and the built offer are passed together as varargs to l.a.a.d.l.
        Object[] args = new Object[]{skus, purchasableSkus};
        Timber.v("skus=%s result=%s", args);
        return purchasableSkus;
    }

}
