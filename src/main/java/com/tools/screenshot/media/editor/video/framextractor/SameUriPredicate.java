/*
 * Matches the frame saved under a Uri.
 */
package com.tools.screenshot.media.editor.video.framextractor;

import android.net.Uri;

import app.recycler.listener.Item;

import java.util.function.Predicate;

/**
 * Tests list items against a saved frame's Uri. Items that are not frames never match, and neither
 * do unsaved frames whose uri is null, since equals(null) is false. The predicate's own uri must
 * not be null.
 */
public final class SameUriPredicate implements Predicate<Item> {
    public final Uri uri;

    public SameUriPredicate(Uri uri) {
        this.uri = uri;
    }

    @Override
    public boolean test(Item item) {
        return item instanceof VideoFrame && uri.equals(((VideoFrame) item).uri);
    }
}
