/*
 * Shows the given view while the ItemList is empty and sets it GONE once the list has items,
 * reading the list at call time.
 */
package app.recycler;

import android.view.View;

import java.util.function.Consumer;

public final class VisibilityConsumer implements Consumer<View> {
    public final ItemList items;

    public VisibilityConsumer(ItemList items) {
        this.items = items;
    }

    @Override
    public final void accept(View empty) {

        empty.setVisibility(items.itemList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
