/*
 * Mutable line item: an Item plus category, unit price and quantity, read by ItemToBundleMapper.
 */
package app.analytics.ecommerce.model;

public class PurchasableItem {

  /**
   * Final and never null, so callers set id and name on this Item in place.
   */
  public final Item item = new Item();

  public String category;
  public double price;
  public long quantity;

  @Override
  public String toString() {
    // Variant and brand always print as null; the item part uses Object's default toString because
    // Item has no override.
    return "PurchasableItem{" +
        "item=" + item +
        ", category='" + category + '\'' +
        ", variant='" + (String) null + '\'' +
        ", brand='" + (String) null + '\'' +
        ", price=" + price +
        ", quantity=" + quantity +
        '}';
  }
}
