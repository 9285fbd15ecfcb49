/*
 * Switch preference for previewing a screenshot, off by default, under the key
 * pref_key_preview_screenshot_v2. Each constructor runs configure after super, so every creation
 * path gets the same key, default, icon, text and listener.
 */
package com.tools.screenshot.screenshooter.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import app.preference.SettingChangeLogger;

import com.tools.screenshot.R;

public class PreviewScreenshotPreference extends SwitchPreferenceCompat {

    public PreviewScreenshotPreference(Context context) {
        super(context);
        configure();
    }

    public final void configure() {
        setKey("pref_key_preview_screenshot_v2");
        setDefaultValue(Boolean.FALSE);
        setIcon(R.drawable.ic_baseline_visibility_24);

        setTitle(R.string.preview_screenshot_setting_title);
        // Reads the string through f because configure takes no Context parameter.
        setSummary(getContext().getString(R.string.preview_screenshot_setting_summary));

        // The same INSTANCE is set on every PreviewScreenshotPreference rather than a new listener
        // per preference.
        setOnPreferenceChangeListener(SettingChangeLogger.INSTANCE);
    }

    public PreviewScreenshotPreference(Context context,
                                       AttributeSet attrs) {
        super(context, attrs);
        configure();
    }

    public PreviewScreenshotPreference(Context context, AttributeSet attrs,
                                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configure();
    }

    public PreviewScreenshotPreference(Context context, AttributeSet attrs,
                                       int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        configure();
    }
}
