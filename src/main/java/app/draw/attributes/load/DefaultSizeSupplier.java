/*
 * Shared stateless supplier of a boxed Integer, passed to orElseGet in DrawAttributesSupplier.
 */
package app.draw.attributes.load;

import java.util.function.Supplier;

public final class DefaultSizeSupplier implements Supplier
{

  public static final DefaultSizeSupplier INSTANCE = new DefaultSizeSupplier();

  public final Object get() {
    // Draw width used when no attributes exist yet
    return 16;
  }

  public DefaultSizeSupplier() {
  }
}
