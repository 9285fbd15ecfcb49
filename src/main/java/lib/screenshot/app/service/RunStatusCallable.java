/*
 * Stores whether the capture service is running under the run-status preference's key.
 */
package lib.screenshot.app.service;

import com.tools.screenshot.service.CaptureServiceRunStatusPreference;

import java.util.concurrent.Callable;

/**
 * Wrapped as a Callable so the write can run on an executor instead of the caller's thread.
 */
public final class RunStatusCallable implements Callable<Void> {

    public final CaptureServiceRunStatusPreference preference;
    public final boolean running;

    public RunStatusCallable(CaptureServiceRunStatusPreference preference, boolean running) {
        this.preference = preference;
        this.running = running;
    }

    @Override
    public Void call() {
        // This key is the one PanelPreferenceListener watches, so each write here may trigger a
        // shortcut refresh.
        preference.preferences.putBoolean(
                CaptureServiceRunStatusPreference.CAPTURE_SERVICE_RUN_STATUS_PREFERENCE_KEY, running);
        // Void callables must return null.
        return null;
    }
}
