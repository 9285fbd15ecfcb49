/*
 * Maps one PurchasableItem to a Bundle holding id, name, category, brand, variant, price and
 * quantity, for the begin-checkout items array.
 */
package app.analytics.ecommerce.firebase;

import android.os.Bundle;

import java.util.function.Function;

import app.analytics.ecommerce.model.PurchasableItem;

public final class ItemToBundleMapper implements Function {
  public final FirebaseEcommerceBuilder builder;
  public ItemToBundleMapper(FirebaseEcommerceBuilder builder) {this.builder = builder;}
  @Override
  public final Object apply(Object item) {
    // Any argument that is not a PurchasableItem throws ClassCastException here.
    PurchasableItem purchasableItem = (PurchasableItem) item;
    Bundle bundle = new Bundle();
    bundle.putString("item_id", purchasableItem.item.id);
    bundle.putString("item_name", purchasableItem.item.name);
    bundle.putString("item_category", purchasableItem.category);
    // Brand and variant are always written as null, so these keys are present with no value.
    bundle.putString("item_brand", null);
    bundle.putString("item_variant", null);
    // Price goes in as a double and quantity as a long, taken straight from the item's fields.
    bundle.putDouble("price", purchasableItem.price);
    bundle.putLong("quantity", purchasableItem.quantity);
    return bundle;
  }
}
