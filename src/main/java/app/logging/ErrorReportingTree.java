/*
 * Forwards warning-level and higher log entries to the crashlytics object returned by e_2.a().
 */
package app.logging;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Locale;

public class ErrorReportingTree extends timber.log.Timber.Tree {

    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        // Only priorities of Log.WARN and above pass: WARN, ERROR and ASSERT.
        if (priority >= Log.WARN) {
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            // Example: priority 6, tag "Net", message "x" gives "6/Net: x". Locale.ENGLISH keeps
            // the digits ASCII even after LocaleConfigurator changes the default locale.
            crashlytics.log(String.format(Locale.ENGLISH, "%d/%s: %s", priority, tag, message));
            if (t != null) {
                crashlytics.recordException(t);
            }
        }
    }
}
