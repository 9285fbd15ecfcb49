/*
 * Mutable holder pairing an Item with a separate item id string.
 */
package app.analytics.ecommerce.model;

public class ItemRef {

  public Item item;

  public String itemId;
}
