/*
 * Exposes the capture service's run status as LiveData by watching the preference store. Between
 * onCreate and onDestroy it listens for preference changes. When the run-status key changes, and
 * on every call to observeRunStatus, it reads isRunning through a Task and hands the result to a
 * RunStatusMapper built with this interactor, whose target is runStatusLiveData.
 */
package com.tools.screenshot.service;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import app.preference.PreferenceStore;

import app.task.Task;

import lib.screenshot.app.service.CaptureServiceInteractor;
import lib.screenshot.app.service.RunStatusMapper;

public class PreferenceCaptureServiceInteractor implements CaptureServiceInteractor, SharedPreferences.OnSharedPreferenceChangeListener {

    public final PreferenceStore preferences;
    public final CaptureServiceRunStatusPreference runStatusPreference;
    public final MutableLiveData<Boolean> runStatusLiveData = new MutableLiveData<>();

    public PreferenceCaptureServiceInteractor(
            @NonNull PreferenceStore preferences, @NonNull CaptureServiceRunStatusPreference runStatusPreference) {
        this.preferences = preferences;
        this.runStatusPreference = runStatusPreference;
    }

    @Override
    public void onCreate() {
        // Must be balanced by onDestroy; until onCreate runs, no change events arrive and only
        // observeRunStatus triggers reads.
        preferences.registerListener(this);
    }

    @Override
    public void onDestroy() {
        preferences.unregisterListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Comparing from the constant side means a null key simply fails the test, and changes to
        // any other key are ignored.
        if (CaptureServiceRunStatusPreference.CAPTURE_SERVICE_RUN_STATUS_PREFERENCE_KEY.equals(key)) {
            Task.fromCallable(
                    runStatusPreference::isRunning).mapOptional(new RunStatusMapper(this));
        }
    }

    @Override
    public LiveData<Boolean> observeRunStatus() {
        // Requests a fresh read on each call, so a new observer gets a value even when no change
        // event has fired.
        Task.fromCallable(
                runStatusPreference::isRunning).mapOptional(new RunStatusMapper(this));
        return runStatusLiveData;
    }
}
