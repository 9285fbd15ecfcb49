/*
 * Defines the switch that controls whether recording stops when the screen turns off. Each
 * constructor calls initPreferences after the parent constructor. The key, default (off), icon,
 * title and summary are therefore fixed in code and replace any XML attributes. The same pattern
 * is used by the external-audio switch.
 */
package com.tools.screenshot.screenrecorder.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import com.tools.screenshot.R;

public class StopRecOnScreenOffPreference extends SwitchPreferenceCompat {

    public final void initPreferences(Context context) {
        // The default is off, so recording goes on after the screen turns off until the user
        // enables this setting.
        final boolean DEFAULT_STOP_REC_ON_SCREEN_OFF = false;

        // The recorder has to read the stored value under this exact key; changing it makes
        // earlier saved choices fall back to the default.
        setKey("pref_stop_rec_on_screen_off");
        setDefaultValue(DEFAULT_STOP_REC_ON_SCREEN_OFF);
        setIcon(R.drawable.ic_baseline_power_settings_new_24);
        setTitle(context.getString(R.string.stop_rec_on_screen_off_setting_title));
        setSummary(context.getString(R.string.stop_rec_on_screen_off_setting_summary));


    }

    public StopRecOnScreenOffPreference(Context context) {
        super(context);
        initPreferences(context);
    }

    public StopRecOnScreenOffPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreferences(context);
    }

    public StopRecOnScreenOffPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPreferences(context);
    }

    public StopRecOnScreenOffPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPreferences(context);
    }
}
