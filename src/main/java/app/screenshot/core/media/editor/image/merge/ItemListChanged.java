/*
 * Tells the merge screen that its whole list changed.
 */
package app.screenshot.core.media.editor.image.merge;

import java.util.List;

import app.lifecycle2.Observer;
import app.recycler.listener.Item;
import app.tools.screenshot.media.editor.image.merge.MergeImagesCallbacks;

/**
 * An event that carries a whole replacement list; the screen it reaches must implement
 * MergeImagesCallbacks, or the cast throws ClassCastException.
 */
public final class ItemListChanged implements Observer {
    public final List<Item> items;

    public ItemListChanged(List<Item> items) {
        this.items = items;
    }

    @Override
    public void onChanged(Object screen) {
        ((MergeImagesCallbacks) screen).updateItems(items);
    }
}
