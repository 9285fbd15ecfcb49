/*
 * One image of the merge list, with the source the merge reads it from.
 */
package app.screenshot.core.media.editor.image.merge;

import app.screenshot.core.media.editor.image.merge.engine.UriImageSource;

public class ImageItem extends app.tools.screenshot.media.editor.image.merge.ImageItem {

    public final UriImageSource source;

    public ImageItem(UriImageSource source) {
        super(source.uri);
        this.source = source;
    }
}
