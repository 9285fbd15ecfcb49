/*
 * The grid's selected item as a selected media.
 */
package com.tools.screenshot.media.grid;

import java.util.function.Function;

import app.media.grid.GridItem;

/**
 * Wraps each selected object in a SelectedMedia. An object that is not a GridItem fails with
 * ClassCastException. The mapper keeps no state and is shared through INSTANCE.
 */
public final class SelectedMediaMapper implements Function<Object, SelectedMedia> {
    public static final SelectedMediaMapper INSTANCE = new SelectedMediaMapper();

    @Override
    public SelectedMedia apply(Object item) {
        return new SelectedMedia((GridItem) item);
    }
}
