/*
 * Forwards warning-level and higher log entries to the crashlytics object returned by e_2.a().
 */
package app.logging;

import android.util.Log;

import e.g.d.m.e_2;

import java.util.Locale;

public class ErrorReportingTree extends l.a.a.c_2 {

    @Override
    public void j(int priority, String tag, String message, Throwable t) {
        // Only priorities of Log.WARN and above pass: WARN, ERROR and ASSERT.
        if (priority >= Log.WARN) {
            e_2 crashlytics = e_2.a();
            // Example: priority 6, tag "Net", message "x" gives "6/Net: x". Locale.ENGLISH keeps
            // the digits ASCII even after LocaleConfigurator changes the default locale.
            crashlytics.b(String.format(Locale.ENGLISH, "%d/%s: %s", priority, tag, message));
            if (t != null) {
                crashlytics.c(t);
            }
        }
    }
}
