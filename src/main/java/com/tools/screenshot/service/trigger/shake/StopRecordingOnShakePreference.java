/*
 * A switch preference for stopping a recording when the device is shaken. Each of the four
 * constructors first runs the matching superclass constructor and then calls setupPreference, so
 * every instance gets the same configuration.
 */
package com.tools.screenshot.service.trigger.shake;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import app.preference.SettingChangeLogger;

import com.tools.screenshot.R;

public class StopRecordingOnShakePreference extends SwitchPreferenceCompat {

    public StopRecordingOnShakePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupPreference(context);
    }

    /**
     * This runs after the superclass constructor, so these assignments replace any values taken
     * from attrs or style resources. The string passed to S0 must differ from the one used by
     * ScreenshotOnShakePreference.
     */
    public final void setupPreference(Context context) {
        setKey("pref_stop_rec_on_shake");
        // off unless the user enables it
        setDefaultValue(false);
        setIcon(R.drawable.ic_stop_black_24dp);
        setTitle(context.getString(R.string.stop_rec_on_shake_setting_title));
        setSummary(context.getString(R.string.stop_rec_on_shake_setting_summary));
        // Every instance of this preference stores the same shared
        // StopRecordingOnShakeListener.INSTANCE in j.
        setOnPreferenceChangeListener(SettingChangeLogger.INSTANCE);
    }

    public StopRecordingOnShakePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupPreference(context);
    }

    public StopRecordingOnShakePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupPreference(context);
    }

    public StopRecordingOnShakePreference(Context context) {
        super(context);
        setupPreference(context);
    }
}
