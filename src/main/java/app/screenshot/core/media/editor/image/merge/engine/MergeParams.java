/*
 * What to merge: the images, in order, and their layout.
 */
package app.screenshot.core.media.editor.image.merge.engine;

import java.util.List;

public class MergeParams {

    public final List<ImageSource> sources;
    public final Orientation orientation;
    public final Integer background;

    public MergeParams(List<ImageSource> sources, Orientation orientation, Integer background) {
        this.sources = sources;
        this.orientation = orientation;
        this.background = background;
    }
}
