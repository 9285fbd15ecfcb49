/*
 * Exposes grid-mapped captured media through the shared captured-media view model, with the item
 * type fixed to GridItem.
 */
package com.tools.screenshot.media.viewer.grid;

import com.tools.screenshot.media.captured.CapturedMediaViewModel;

import app.media.grid.GridItem;

public class GridCapturedMediaViewModel extends CapturedMediaViewModel<GridItem> {

    public GridCapturedMediaViewModel(GridCapturedMedia capturedMedia) {
        super(capturedMedia);
    }
}
