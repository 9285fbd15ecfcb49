/*
 * Sends entries at Log.WARN or higher to the recorder, the text through recorder.b and any
 * throwable through recorder.c; entries below that priority are dropped.
 */
package app.log;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Optional;

import java.util.Locale;

import timber.log.Timber;

public class ReportingLogTree extends Timber.Tree {

    public final FirebaseCrashlytics recorder;

    public ReportingLogTree(final FirebaseCrashlytics recorder) {
        this.recorder = recorder;
    }

    @Override
    public void log(final int priority, final String tag, final String message, final Throwable t) {
        if (priority >= Log.WARN) {
            // Priority 6, tag "Net" and message "timeout" give "6/Net: timeout".
            recorder.log(String.format(Locale.ENGLISH, "%d/%s: %s", priority, tag, message));
            Optional.ofNullable(t).ifPresent(this.recorder::recordException);
        }
    }

}
