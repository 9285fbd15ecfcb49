/*
 * A frame matches only itself: an updated frame replaces the entry it was listed as.
 */
package com.tools.screenshot.media.editor.video.framextractor;

import app.recycler.listener.Item;

import java.util.function.BiFunction;

public final class FrameEquality implements BiFunction<Item, Item, Boolean> {
    public static final FrameEquality INSTANCE = new FrameEquality();

    @Override
    public Boolean apply(Item updated, Item listed) {
        return updated == listed;
    }
}
