/*
 * Guava function that returns its RecordingQuality argument unchanged. The cast fails for any
 * other type.
 */
package app.quality;

import com.google.common.base.Function;

public final class QualityIdentityFunction implements Function {
    public static final QualityIdentityFunction instance = new QualityIdentityFunction();

    @Override
    public Object apply(Object obj) {
        return ((RecordingQuality) obj);
    }
}
