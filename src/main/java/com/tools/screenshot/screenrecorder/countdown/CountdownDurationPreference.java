/*
 * The countdown before a recording, in seconds (preference pref_key_countdown_duration, 0 for
 * none, 3 unless set), as one of the countdown options.
 */
package com.tools.screenshot.screenrecorder.countdown;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import java.util.Arrays;

import app.countdown.CountdownOptions;
import app.preference.PreferenceStore;

public class CountdownDurationPreference extends Preference {

    public static final String KEY = "pref_key_countdown_duration";

    public CountdownDurationPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static int getDuration(Context context) {
        return Integer.parseInt(PreferenceStore.getOrCreateInstance(context.getApplicationContext()).getString(KEY, "3"));
    }

    public static int getSelectedIndex(Context context) {
        return Math.max(0, Arrays.asList(CountdownOptions.getOptions(context).values)
                .indexOf(String.valueOf(getDuration(context))));
    }
}
