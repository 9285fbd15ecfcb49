/*
 * Defines the on/off switch for recording external audio. Every constructor first runs the parent
 * constructor and then initPreferences. The key, icon, title, summary and default (on) are
 * therefore set in code and replace any values given as XML attributes.
 */
package com.tools.screenshot.screenrecorder.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import com.tools.screenshot.R;

public class RecordAudioPreference extends SwitchPreferenceCompat {

    /**
     * Final, so subclasses cannot change this setup that the constructors call.
     */
    public final void initPreferences(Context context) {
        setKey("pref_key_rec_ext_audio");
        setIcon(R.drawable.ic_audiotrack_black_24dp);
        setTitle(context.getString(R.string.record_external_audio));
        setSummary(context.getString(R.string.record_external_audio_summary));
        // Used only when nothing has yet been stored under the key, so audio recording starts out
        // enabled.
        setDefaultValue(Boolean.TRUE);
    }

    public RecordAudioPreference(Context context) {
        super(context);
        initPreferences(context);
    }

    public RecordAudioPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreferences(context);
    }

    public RecordAudioPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPreferences(context);
    }

    public RecordAudioPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPreferences(context);
    }
}
