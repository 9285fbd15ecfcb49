/*
 * A shared supplier that returns, and does not throw, a new IllegalStateException on every call,
 * so each caller gets its own instance.
 */
package app.premium.billing;

import java.util.function.Supplier;

public final class DiscountStateErrorSupplier implements Supplier<IllegalStateException> {

    public static final DiscountStateErrorSupplier INSTANCE = new DiscountStateErrorSupplier();

    @Override
    public IllegalStateException get() {
        return new IllegalStateException("Must check if sku is discounted before " +
                "calling discount API(s)");
    }

}
