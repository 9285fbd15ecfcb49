/*
 * The stretch of the merge list that a move changed: from start, count items.
 */
package app.screenshot.core.media.editor.image.merge;

import java.util.List;

import app.recycler.listener.Item;

public class ItemRange extends app.tools.screenshot.media.editor.image.merge.ItemRange {

    public final int start;
    public final int count;

    public ItemRange(List<Item> items, int start, int count) {
        super(items);
        this.start = start;
        this.count = count;
    }
}
