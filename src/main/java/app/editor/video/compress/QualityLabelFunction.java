/*
 * Maps a TargetQuality to its label, the text shown for it in the quality dropdown; any other
 * input fails the cast.
 */
package app.editor.video.compress;

import java.util.function.Function;

public final class QualityLabelFunction implements Function {
    public static final QualityLabelFunction INSTANCE =
            new QualityLabelFunction();

    @Override
    public Object apply(Object o) {
        TargetQuality quality = (TargetQuality) o;
        return quality.label;
    }
}
