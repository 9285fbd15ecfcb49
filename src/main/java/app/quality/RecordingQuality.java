/*
 * The video qualities a recording can be made in, each a camcorder profile quality; a quality is
 * supported when the device has its profile. Its preference value is the profile quality.
 */
package app.quality;

import android.content.Context;
import android.media.CamcorderProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.preference.PreferenceNameProvider;

/**
 * Each constant pairs a CamcorderProfile quality constant with a display label; declaration order
 * is the order all() and getAll() list them in.
 */
public enum RecordingQuality implements PreferenceNameProvider {
    QUALITY_HIGH(CamcorderProfile.QUALITY_HIGH, "High"),
    QUALITY_2160P(CamcorderProfile.QUALITY_2160P, "2160p"),
    QUALITY_1080P(CamcorderProfile.QUALITY_1080P, "1080p"),
    QUALITY_720P(CamcorderProfile.QUALITY_720P, "720p"),
    QUALITY_480P(CamcorderProfile.QUALITY_480P, "480p");

    public final int camcorderQuality;
    public final String label;

    RecordingQuality(int camcorderQuality, String label) {
        this.camcorderQuality = camcorderQuality;
        this.label = label;
    }

    /**
     * Lists every constant, supported or not, as a fixed-size list over the values array, so
     * adding or removing throws.
     */
    public static List<RecordingQuality> all() {
        return Arrays.asList(values());
    }

    /** The supported qualities. */
    public static List<RecordingQuality> getAll() {
        List<RecordingQuality> supported = new ArrayList<>();
        // Keeps declaration order, so a device without a 2160p profile gets High, 1080p, 720p,
        // 480p.
        for (RecordingQuality quality : values()) {
            if (quality.isSupported()) {
                supported.add(quality);
            }
        }
        return supported;
    }

    public boolean isSupported() {
        try {
            // A runtime exception from hasProfile counts as unsupported, so building the supported
            // list never fails on it.
            return CamcorderProfile.hasProfile(camcorderQuality);
        } catch (RuntimeException e) {
            return false;
        }
    }

    public int getCamcorderQuality() {
        return camcorderQuality;
    }

    /**
     * The value is the profile constant as decimal text, not the label; the context is not used.
     */
    public String getValue(Context context) {
        return String.valueOf(camcorderQuality);
    }

    @Override
    public String getPreferenceName(Context context) {
        return label;
    }

    @Override
    public String getDefaultPreferenceName(Context context) {
        // The default name is the stored value rather than the label "High", "1080p" and so on
        // that getPreferenceName returns.
        return getValue(context);
    }
}
