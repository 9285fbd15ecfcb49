/*
 * Holds the base premium sku and an optional discounted one, chooses which to sell and formats
 * prices for display.
 */
package app.premium.billing;

import app.billing.sku.Sku;

import java.util.Optional;

import java.util.Locale;

public class PurchasableSku {

    public final Sku baseSku;
    public Sku discountedSku;

    public PurchasableSku(Sku baseSku) {
        this.baseSku = baseSku;
    }

    public final String formatPrice(Sku sku) {
        // prices are kept in micro-units
        double price = sku.getPriceMicros() / Math.pow(1_000_000, 1);
        // With 4_990_000 micros the price becomes 4.99 and prints as "4.99 USD" in a US locale.
        // Other default locales may print a comma separator.
        return String.format(Locale.getDefault(), "%.2f %s", price, sku.getCurrencyCode());
    }

    public Sku getEffectiveSku() {
        // The discounted sku wins only when it is set and strictly cheaper. A base of 4_990_000
        // against a discount of 3_490_000 picks the discount; null, equal or higher falls back to
        // the base.
        boolean hasValidDiscount = Optional.ofNullable(discountedSku)
                .map(value -> value.getPriceMicros())
                .map(new DiscountExpiryCheck(this))
                .orElse(false);

        return hasValidDiscount ? discountedSku : baseSku;
    }

    @Override
    public String toString() {
        return "PurchasableSku{" +
                "baseSku=" + baseSku +
                ", discountedSku=" + discountedSku +
                '}';
    }

}
