/*
 * Maps a plain Item to a Bundle holding only item_id and item_name, for
 * FirebaseEcommerceBuilder.toParcelables.
 */
package app.analytics.ecommerce.firebase;

import android.os.Bundle;

import java.util.function.Function;

import app.analytics.ecommerce.model.Item;

public final class ItemBundleMapper implements Function {
  public final FirebaseEcommerceBuilder builder;
  public ItemBundleMapper(FirebaseEcommerceBuilder builder) {this.builder = builder;}
  @Override
  public final Object apply(Object item) {
    Item value = (Item) item;
    Bundle bundle = new Bundle();
    // A null id or name is stored as a null value under its key, not left out.
    bundle.putString("item_id", value.id);
    bundle.putString("item_name", value.name);
    return bundle;
  }
}
