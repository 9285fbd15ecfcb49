/*
 * Turns item lists into Parcelable arrays of per-item Bundles by streaming them through the mapper
 * classes. The results are returned to the caller; only AddItemsConsumer and PriceConsumer write
 * into this builder's params.
 */
package app.analytics.ecommerce.firebase;

import timber.log.Timber;
import android.os.Parcelable;


import app.analytics.ecommerce.EventBuilder;
import app.analytics.ecommerce.model.Item;
import app.analytics.ecommerce.model.PurchasableItem;

import java.util.List;

/**
 * Builder that takes purchase info and sets them as Params of the event.
 */
public class FirebaseEcommerceBuilder extends EventBuilder<FirebaseEcommerceBuilder> {

  /**
   * Empty marker type; EventLogger keeps one instance as DEFAULT_BUILDER.
   */
  public static class Builder implements EventMarker {}

  public final Parcelable[] buildBeginCheckoutItems(List<PurchasableItem> checkoutItems) {
    // Maps each PurchasableItem to a Bundle in list order and does not change the list itself.
    final Parcelable[] beginCheckoutItems = (Parcelable[]) checkoutItems.stream()
        .map(new ItemToBundleMapper(this))
        .toArray(ParcelableArrayFactory.INSTANCE);

    // A length can't be negative, so this fires only for an empty list; the empty array is still
    // returned, not null.
    if (beginCheckoutItems.length <= 0) {
      final String errMessage = "buildBeginCheckoutEvent called without items. items=%s";
      Timber.w(errMessage, new Object[] {checkoutItems});
    }

    return beginCheckoutItems;
  }

  /**
   * Same streaming with only id and name per item; an empty list gives an empty array and no
   * message.
   */
  public final Parcelable[] toParcelables(List<Item> items) {
    return (Parcelable[]) items.stream()
        .map(new ItemBundleMapper(this))
        .toArray(ParcelableArrayCreator.INSTANCE);
  }
}
