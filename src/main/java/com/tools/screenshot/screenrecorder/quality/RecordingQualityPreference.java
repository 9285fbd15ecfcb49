/*
 * Defines the list preference for screen-recording quality: the selectable entries, the stored
 * key, the icon, the title and the default choice. The quality list and the default are computed
 * once, in static fields, when the class is loaded. Every instance then hands out those same
 * shared values through the overrides that AbstractListPreference calls.
 */
package com.tools.screenshot.screenrecorder.quality;

import android.content.Context;
import android.util.AttributeSet;

import app.preference.PreferenceNameProvider;
import app.quality.RecordingQuality;
import app.view.image.ImageSource2;

import com.zaltaza.library.android.commons.preferences.AbstractListPreference;
import com.tools.screenshot.R;

import java.util.List;

public class RecordingQualityPreference extends AbstractListPreference {

    /**
     * Loaded once per process; the settings fragment reads its size to decide whether this
     * preference is shown at all.
     */
    public static final List<RecordingQuality> qualities = RecordingQuality.getAll();
    /**
     * Prefers 720p when the device reports it as supported, and otherwise falls back to
     * QUALITY_HIGH, so the default can differ between devices.
     */
    public static final RecordingQuality defaultQuality = RecordingQuality.QUALITY_720P.isSupported() ? RecordingQuality.QUALITY_720P : RecordingQuality.QUALITY_HIGH;
    /**
     * Passes null for the Context, so getValue must not need one for this value.
     */
    public static final String defaultQualityValue = defaultQuality.getValue(null);

    public RecordingQualityPreference(Context context) {
        super(context);
    }

    public RecordingQualityPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordingQualityPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RecordingQualityPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public String getPreferenceKey(Context context) {
        return "pref_key_screen_rec_quality";
    }

    @Override
    public PreferenceNameProvider getDefaultEntry(Context context) {
        return getDefaultQuality();
    }

    /**
     * Returns the same static list instance on every call instead of building a new one.
     */
    @Override
    public List<RecordingQuality> getOptions(Context context) {
        return qualities;
    }

    @Override
    public ImageSource2 getPreferenceIcon() {
        return new app.view.image.ResourceImageSource(R.drawable.ic_high_quality_black_24dp);
    }

    @Override
    public String getPreferenceTitle(Context context) {
        return context.getString(R.string.quality);
    }

    public RecordingQuality getDefaultQuality() {
        return defaultQuality;
    }
}
