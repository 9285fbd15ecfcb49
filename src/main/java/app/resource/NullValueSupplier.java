/*
 * Supplier whose get builds a new IllegalStateException with the message "Value is null" each time
 * it is called.
 */
package app.resource;

import java.util.function.Supplier;

public final class NullValueSupplier implements Supplier {
  public static final NullValueSupplier INSTANCE = new NullValueSupplier();

  @Override
  public final Object get() {
    return new IllegalStateException("Value is null");
  }
}
