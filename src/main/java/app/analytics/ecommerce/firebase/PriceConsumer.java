/*
 * Consumer that copies a Price into the builder's params as "currency" and "value".
 */
package app.analytics.ecommerce.firebase;

import timber.log.Timber;
import java.util.function.Consumer;

import app.analytics.ecommerce.model.Price;

public final class PriceConsumer implements Consumer {
  public final FirebaseEcommerceBuilder builder;
  public PriceConsumer(FirebaseEcommerceBuilder builder) {this.builder = builder;}
  @Override
  public final void accept(Object price) {
    Price value = (Price) price;
    String currency = value.currency;
    // Both keys are written together or not at all; with a null currency neither is written, and
    // earlier values stay in the bundle.
    if (currency != null) {
      builder.params.bundle.putString("currency", currency);
      builder.params.bundle.putDouble("value", value.value);
    } else {
      // The %s is filled from Price.toString, e.g. Price{value=5.0, currency='null'}.
      Timber.w("Must specify currency with value and vice versa! price=%s", new Object[] {value});
    }
  }
}
