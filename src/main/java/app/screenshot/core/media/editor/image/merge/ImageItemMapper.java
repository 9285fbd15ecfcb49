/*
 * The source that the merge reads an image item from.
 */
package app.screenshot.core.media.editor.image.merge;

import java.util.function.Function;

import app.screenshot.core.media.editor.image.merge.engine.ImageSource;

public final class ImageItemMapper {
    public static final Function<ImageItem, ImageSource> MAP = item -> item.source;
}
