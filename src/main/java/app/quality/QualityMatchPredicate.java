/*
 * Guava predicate that keeps a RecordingQuality whose camcorder quality constant equals the one
 * given at construction.
 */
package app.quality;

import com.google.common.base.Predicate;

public final class QualityMatchPredicate implements Predicate {

    public final int camcorderQuality;

    public QualityMatchPredicate(int recordingQuality) {
        this.camcorderQuality = recordingQuality;
    }

    @Override
    public boolean apply(Object obj) {
        return ((RecordingQuality) obj).getCamcorderQuality() == this.camcorderQuality;
    }
}
