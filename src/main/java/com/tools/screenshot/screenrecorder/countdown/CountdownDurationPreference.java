/*
 * The countdown before a recording, in seconds (preference pref_key_countdown_duration, 0 for
 * none, 3 unless set), picked from the countdown options in a list; a countdown needs the
 * permission to draw over other apps, which the settings screen asks for.
 */
package com.tools.screenshot.screenrecorder.countdown;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import java.util.Arrays;

import app.countdown.CountdownOptions;
import app.countdown.CountdownView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.preference.PreferenceStore;

/**
 * Stores the countdown length picked in a single-choice dialog as a string under KEY and reads it
 * back as whole seconds. A click shows the option labels with the stored value checked. Picking
 * one dismisses the dialog, saves the matching value and then tells fragment, which must be set
 * before any click. getDuration and getSelectedIndex are static, so other code can read the
 * setting without an instance.
 */
public class CountdownDurationPreference extends Preference {

    public static final String KEY = "pref_key_countdown_duration";

    public CountdownView fragment;

    public CountdownDurationPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onClick() {
        CountdownOptions options = CountdownOptions.getOptions(getContext());
        new MaterialAlertDialogBuilder(getContext())
                .setTitle(getTitle())
                .setSingleChoiceItems(options.labels, getSelectedIndex(getContext()), (dialog, which) -> {
                    dialog.dismiss();
                    PreferenceStore.getOrCreateInstance(getContext().getApplicationContext()).putString(KEY, options.values[which]);
                    // Any index above 0 calls onCountdownFinished; index 0 only shows its own
                    // label as a message.
                    if (which > 0) {
                        fragment.onCountdownFinished();
                    } else {
                        fragment.showMessage(options.labels[0]);
                    }
                })
                .show();
    }

    public static int getDuration(Context context) {
        // Falls back to "3" while nothing is stored; a stored value that is not a whole number
        // makes parseInt throw NumberFormatException.
        return Integer.parseInt(PreferenceStore.getOrCreateInstance(context.getApplicationContext()).getString(KEY, "3"));
    }

    public static int getSelectedIndex(Context context) {
        // indexOf gives -1 when the stored seconds match no option (for example 7 when 7 is not
        // listed), and max turns that into 0, so the first item is checked.
        return Math.max(0, Arrays.asList(CountdownOptions.getOptions(context).values)
                .indexOf(String.valueOf(getDuration(context))));
    }
}
