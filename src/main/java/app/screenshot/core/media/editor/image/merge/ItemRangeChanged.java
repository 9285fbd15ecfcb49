/*
 * Tells the merge screen that a stretch of its list changed.
 */
package app.screenshot.core.media.editor.image.merge;

import app.lifecycle2.Observer;
import app.tools.screenshot.media.editor.image.merge.MergeImagesCallbacks;

public final class ItemRangeChanged implements Observer {
    public final ItemRange range;

    public ItemRangeChanged(ItemRange range) {
        this.range = range;
    }

    @Override
    public void onChanged(Object screen) {
        ((MergeImagesCallbacks) screen).onItemUpdated(range);
    }
}
