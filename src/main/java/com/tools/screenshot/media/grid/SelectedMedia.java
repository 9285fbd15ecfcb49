/*
 * A media of the grid's selection.
 */
package com.tools.screenshot.media.grid;

import app.media.grid.GridItem;
import app.media.grid.ImageItem;

public class SelectedMedia {

    public final GridItem item;

    public SelectedMedia(GridItem item) {
        this.item = item;
    }

    /** Videos are the grid's plain image cells; images are the editable ones. */
    public boolean isVideo() {
        return item instanceof ImageItem;
    }
}
