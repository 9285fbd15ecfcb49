/*
 * Compares a discounted price in micros with the base sku held here. For example, 3_490_000
 * against a base of 4_990_000 gives true, while an equal price gives false.
 */
package app.premium.billing;

import java.util.function.Function;

public final class DiscountExpiryCheck implements Function<Long, Boolean> {

    public final PurchasableSku sku;

    public DiscountExpiryCheck(PurchasableSku sku) {
        this.sku = sku;
    }

    // True when the base price is higher than the given discounted price.
    @Override
    public Boolean apply(Long paramT) {
        return sku.baseSku.getPriceMicros() > paramT;
    }

}
