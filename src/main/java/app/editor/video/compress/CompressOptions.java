/*
 * Holds the resolutions and qualities offered for one video. Dropdown positions index straight
 * into these lists, so their order matters.
 */
package app.editor.video.compress;

import java.util.List;

public class CompressOptions {
    public final List<TargetResolution> resolutions;
    public final List<TargetQuality> qualities;

    public CompressOptions(List<TargetResolution> resolutions,
                    List<TargetQuality> qualities) {
        this.resolutions = resolutions;
        this.qualities = qualities;
    }
}
