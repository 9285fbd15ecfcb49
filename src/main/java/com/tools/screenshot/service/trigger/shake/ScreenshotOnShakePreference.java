/*
 * A switch preference for taking a screenshot when the device is shaken. Each of the four
 * constructors first runs the matching superclass constructor and then calls setupPreference, so
 * every instance is configured the same way no matter how it was created.
 */
package com.tools.screenshot.service.trigger.shake;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import app.preference.SettingChangeLogger;

import com.tools.screenshot.R;

public class ScreenshotOnShakePreference extends SwitchPreferenceCompat {

    public ScreenshotOnShakePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupPreference(context);
    }

    /**
     * This runs last in every constructor, so the values set here replace any the superclass read
     * from attrs or style resources. The constant string passed to S0 is the only thing that tells
     * this switch apart from the stop-recording one.
     */
    public final void setupPreference(Context context) {
        setKey("pref_screenshot_on_shake");
        // off unless the user enables it
        setDefaultValue(false);
        setIcon(R.drawable.ic_baseline_vibration_24);
        setTitle(context.getString(R.string.screenshot_on_shake_setting_title));
        setSummary(context.getString(R.string.screenshot_on_shake_setting_summary));
        // Every instance of this preference stores the same shared
        // ScreenshotOnShakeListener.INSTANCE in j.
        setOnPreferenceChangeListener(SettingChangeLogger.INSTANCE);
    }

    public ScreenshotOnShakePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupPreference(context);
    }

    public ScreenshotOnShakePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupPreference(context);
    }

    public ScreenshotOnShakePreference(Context context) {
        super(context);
        setupPreference(context);
    }
}
