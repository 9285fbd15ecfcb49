/*
 * The recording time limit from the settings: whether a recording is limited
 * (pref_limit_rec_duration), and how long (pref_rec_duration, in pref_rec_duration_unit).
 */
package com.app.main.recorder.settings.limit;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import app.preference.PreferenceStore;
import com.tools.screenshot.R;

public class RecordingSettings {

    public final Context context;

    public RecordingSettings(Context context) {
        this.context = context;
    }

    public boolean isTimeLimited() {
        return PreferenceStore.getOrCreateInstance(context.getApplicationContext()).getBoolean("pref_limit_rec_duration", false);
    }

    public long getDuration() {
        return Long.parseLong(PreferenceStore.getOrCreateInstance(context.getApplicationContext()).getString("pref_rec_duration", "10"));
    }

    public DurationUnit getDurationUnit() {
        return DurationUnit.valueOf(PreferenceStore.getOrCreateInstance(context.getApplicationContext())
                .getString("pref_rec_duration_unit", DurationUnit.MINUTES.name()));
    }

    /** The unit a time limit is set in, with its label. */
    public enum DurationUnit {
        SECONDS(TimeUnit.SECONDS, R.string.seconds),
        MINUTES(TimeUnit.MINUTES, R.string.minutes);

        public final TimeUnit timeUnit;
        public final int labelRes;

        DurationUnit(TimeUnit timeUnit, int labelRes) {
            this.timeUnit = timeUnit;
            this.labelRes = labelRes;
        }
    }
}
