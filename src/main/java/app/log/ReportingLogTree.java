/*
 * Sends entries at Log.WARN or higher to the recorder, the text through recorder.b and any
 * throwable through recorder.c; entries below that priority are dropped.
 */
package app.log;

import android.util.Log;

import e.g.d.m.e_2;

import java.util.Optional;

import java.util.Locale;

import l.a.a;

public class ReportingLogTree extends a.c_2 {

    public final e_2 recorder;

    public ReportingLogTree(final e_2 recorder) {
        this.recorder = recorder;
    }

    @Override
    public void j(final int priority, final String tag, final String message, final Throwable t) {
        if (priority >= Log.WARN) {
            // Priority 6, tag "Net" and message "timeout" give "6/Net: timeout".
            recorder.b(String.format(Locale.ENGLISH, "%d/%s: %s", priority, tag, message));
            Optional.ofNullable(t).ifPresent(this.recorder::c);
        }
    }

}
