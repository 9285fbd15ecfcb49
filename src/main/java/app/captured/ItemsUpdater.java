/*
 * Callback that gives its fixed list to a value cast to ItemsListener; a value of any other type
 * throws ClassCastException.
 */
package app.captured;

import app.lifecycle2.ValueCallback;

import java.util.List;

public class ItemsUpdater<T> implements ValueCallback {

    public final List<T> items;

    public ItemsUpdater(List<T> items) {
        this.items = items;
    }


    @Override
    public void onValue(Object value) {
        ((ItemsListener) value).onItemsLoaded(items);
    }
}
