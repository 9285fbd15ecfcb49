/*
 * A product as the premium screen shows it: its store title and its price in micro-units of its
 * currency.
 */
package app.billing;

import lib.core.billing.product.Product;

public interface Sku extends Product {

    String getTitle();

    long getPriceMicros();

    String getCurrencyCode();
}
