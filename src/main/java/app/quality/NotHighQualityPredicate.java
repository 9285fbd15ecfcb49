/*
 * Guava predicate that drops QUALITY_HIGH and any quality the device reports as unsupported. The
 * shared instance holds no state.
 */
package app.quality;

import com.google.common.base.Predicate;

public final class NotHighQualityPredicate implements Predicate {

    public static final NotHighQualityPredicate instance = new NotHighQualityPredicate();

    @Override
    public boolean apply(Object obj) {
        RecordingQuality quality = (RecordingQuality) obj;
        return quality != RecordingQuality.QUALITY_HIGH && quality.isSupported();
    }
}
