/*
 * Immutable amount with its currency string; PriceConsumer writes both together.
 */
package app.analytics.ecommerce.model;

public class Price {

  public final double value;
  public final String currency;

  public Price(double value, String currency) {
    this.value = value;
    this.currency = currency;
  }

  @Override
  public String toString() {
    // This text is what PriceConsumer passes to l.a.a.d.m when the currency is null.
    return "Price{" +
        "value=" + value +
        ", currency='" + currency + '\'' +
        '}';
  }
}
