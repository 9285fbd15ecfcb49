/*
 * The merge list after a change.
 */
package app.tools.screenshot.media.editor.image.merge;

import java.util.List;

import app.recycler.listener.Item;

public class ItemRange {

    public final List<Item> items;

    public ItemRange(List<Item> items) {
        this.items = items;
    }
}
