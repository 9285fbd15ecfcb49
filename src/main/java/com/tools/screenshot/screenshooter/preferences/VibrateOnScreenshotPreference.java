/*
 * Switch preference for vibrating on a screenshot, off by default. A single configure step runs
 * after every constructor, so all creation paths set the same key, icon, title, summary and
 * listener.
 */
package com.tools.screenshot.screenshooter.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import app.preference.SettingChangeLogger;

import com.tools.screenshot.R;

public class VibrateOnScreenshotPreference
        extends SwitchPreferenceCompat {

    public VibrateOnScreenshotPreference(Context context) {
        super(context);
        configure(context);
    }

    public final void configure(Context context) {
        // ScreenshotSettingsFragment removes the preference with this exact key on devices without
        // a vibrator, so the two keys must change together.
        setKey("prefVibrateOnScreenshotV2");
        setDefaultValue(Boolean.FALSE);
        setIcon(R.drawable.ic_baseline_vibration_24);
        setTitle(context.getString(R.string.pref_vibrate_screenshot_title));
        setSummary(context.getString(R.string.pref_vibrate_screenshot_summary));
        // A shared INSTANCE rather than a new listener per preference, as in
        // PreviewScreenshotPreference.
        setOnPreferenceChangeListener(SettingChangeLogger.INSTANCE);
    }

    public VibrateOnScreenshotPreference(Context context,
                                         AttributeSet attrs) {
        super(context, attrs);
        configure(context);
    }

    public VibrateOnScreenshotPreference(Context context,
                                         AttributeSet attrs,
                                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configure(context);
    }

    public VibrateOnScreenshotPreference(Context context,
                                         AttributeSet attrs,
                                         int defStyleAttr,
                                         int defStyle) {
        super(context, attrs, defStyleAttr, defStyle);
        configure(context);
    }
}
