/*
 * Consumer that turns a single Item into a one-element "items" array on the builder's params.
 */
package app.analytics.ecommerce.firebase;

import android.os.Parcelable;

import java.util.function.Consumer;

import app.analytics.ecommerce.model.Item;

import java.util.Collections;

public final class AddItemsConsumer implements Consumer {
  public final FirebaseEcommerceBuilder builder;
  public AddItemsConsumer(FirebaseEcommerceBuilder builder) {this.builder = builder;}
  @Override
  public final void accept(Object item) {
    Parcelable[] items = builder.toParcelables(Collections.singletonList((Item) item));
    // A Bundle put replaces any earlier value under "items", so each accept leaves only the latest
    // item rather than adding to the list.
    builder.params.bundle.putParcelableArray("items", items);
  }
}
