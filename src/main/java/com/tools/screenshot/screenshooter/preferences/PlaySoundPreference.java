/*
 * Drop-down preference for the screenshot sound, with three choices whose stored values "0", "1"
 * and "2" index the labels off, on and follow device setting. Every constructor calls configure
 * after super, so inflated and code-built instances get the same key, default, icon, title,
 * summary and PlaySoundPreferenceListener.
 */
package com.tools.screenshot.screenshooter.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.DropDownPreference;

import app.preference.PreferenceStore;

import app.screenshot.main.screenshooter.preferences.PlaySoundPreferenceListener;

import com.tools.screenshot.R;

public class PlaySoundPreference extends DropDownPreference {

    public PlaySoundPreference(Context context, AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configure(context);
    }

    public final void configure(Context context) {
        String[] labels = {
                context.getString(R.string.off),
                context.getString(R.string.on),
                context.getString(R.string.follow_device_setting),
        };

        setEntries(labels);

        // Kept parallel to labels: value i is the stored form of label i.
        String[] values = {
                "0",
                "1",
                "2",
        };
        setEntryValues(values);

        setKey("pref_play_sound_on_screenshot_v2");
        // The default "0" matches the fallback used when reading the store below.
        setDefaultValue("0");

        setIcon(R.drawable.ic_baseline_music_note_24);
        setTitle(context.getString(R.string.pref_play_sound_pref_title));

        // The stored value is the index of the label to show as summary
        PreferenceStore preferenceStore = PreferenceStore.getOrCreateInstance(context.getApplicationContext());
        // Reads the same key that S0 sets; for example, a stored "2" gives index 2 and the follow
        // device setting label. The stored string must be "0" to "2", or parseInt or the array
        // lookup throws.
        int index = Integer.parseInt(
                preferenceStore.getString("pref_play_sound_on_screenshot_v2", "0"));
        setSummary(labels[index]);

        setOnPreferenceChangeListener(new PlaySoundPreferenceListener(this, labels));
    }

    public PlaySoundPreference(Context context, AttributeSet attrs,
                               int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        configure(context);
    }

    public PlaySoundPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        configure(context);
    }

    public PlaySoundPreference(Context context) {
        super(context);
        configure(context);
    }
}
