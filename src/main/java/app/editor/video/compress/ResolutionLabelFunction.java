/*
 * Maps a TargetResolution to its label, the text shown for it in the resolution dropdown; any
 * other input fails the cast.
 */
package app.editor.video.compress;

import java.util.function.Function;

public final class ResolutionLabelFunction implements Function {
    public static final ResolutionLabelFunction INSTANCE =
            new ResolutionLabelFunction();

    @Override
    public Object apply(Object o) {
        TargetResolution resolution = (TargetResolution) o;
        return resolution.label;
    }
}
