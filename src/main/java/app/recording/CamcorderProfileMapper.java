/*
 * Maps a RecordingQuality to the platform CamcorderProfile for its camcorder quality constant. One
 * shared stateless instance serves all callers.
 */
package app.recording;

import android.media.CamcorderProfile;

import app.quality.RecordingQuality;

import java.util.function.Function;

public final class CamcorderProfileMapper implements Function {

    public static final CamcorderProfileMapper instance = new CamcorderProfileMapper();

    @Override
    public Object apply(Object obj) {
        return CamcorderProfile.get(((RecordingQuality) obj).getCamcorderQuality());
    }
}
