/*
 * Keeps a boolean flag, under "prefCaptureServiceRunStatus", that records whether the capture
 * service is running. As a lifecycle observer, its onCreate and onDestroy hand a RunStatusCallable
 * carrying true or false to Task. isRunning reads the flag back and reports false when nothing has
 * been stored.
 */
package com.tools.screenshot.service;

import androidx.annotation.NonNull;

import app.preference.PreferenceStore;

import app.resource.HostLifecycleObserver;

import app.task.Task;

import lib.screenshot.app.service.RunStatusCallable;

public class CaptureServiceRunStatusPreference implements HostLifecycleObserver {

    /**
     * Public so that PreferenceCaptureServiceInteractor can pick out change events for this key and
     * RunStatusCallable can store it.
     */
    public static final String CAPTURE_SERVICE_RUN_STATUS_PREFERENCE_KEY = "prefCaptureServiceRunStatus";
    public final PreferenceStore preferences;

    public CaptureServiceRunStatusPreference(@NonNull PreferenceStore preferences) {
        this.preferences = preferences;
    }

    public boolean isRunning() {
        return preferences.getBoolean(CAPTURE_SERVICE_RUN_STATUS_PREFERENCE_KEY, false);
    }

    @Override
    public void onCreate() {
        Task.fromCallable(new RunStatusCallable(this, true));
    }

    @Override
    public void onDestroy() {
        Task.fromCallable(new RunStatusCallable(this, false));
    }
}
