/*
 * Holds what the media slider shows: the item list, the uri to select first, whether the media is
 * internal, and whether the first selection should animate. The list reference and internalMedia
 * are fixed at construction, while the selected uri, the animation flag and the selected position
 * can change later.
 */
package app.media.slider;

import android.net.Uri;

import java.util.List;

import app.recycler.listener.Item;

public class SliderItems {

    public final List<Item> items;

    public Uri initialSelectedUri;

    public final boolean internalMedia;

    public boolean selectionAnimated;

    /**
     * Both constructors leave this null, so readers must handle an unset position.
     */
    public Integer initialSelectedItemPos;

    public SliderItems(List<Item> items, Uri initialSelectedUri, boolean internalMedia) {
        this.items = items;
        this.initialSelectedUri = initialSelectedUri;
        this.internalMedia = internalMedia;
        // The three-argument form gives the same result as passing selectionAnimated=false to the
        // four-argument form.
        this.selectionAnimated = false;
    }

    @Override
    public String toString() {
        // selectionAnimated is left out of the string.
        return "SliderItems{" +
                "items=" + items +
                ", initialSelectedUri=" + initialSelectedUri +
                ", internalMedia=" + internalMedia +
                ", initialSelectedItemPos=" + initialSelectedItemPos +
                '}';
    }

    public SliderItems(List<Item> items, Uri initialSelectedUri, boolean internalMedia, boolean selectionAnimated) {
        this.items = items;
        this.initialSelectedUri = initialSelectedUri;
        this.internalMedia = internalMedia;
        this.selectionAnimated = selectionAnimated;
    }


}
