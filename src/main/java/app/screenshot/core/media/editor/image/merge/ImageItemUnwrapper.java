/*
 * The merge list's item as the image it is.
 */
package app.screenshot.core.media.editor.image.merge;

import java.util.function.Function;

import app.recycler.listener.Item;

public final class ImageItemUnwrapper {
    public static final Function<Item, ImageItem> UNWRAP = item -> (ImageItem) item;
}
