/*
 * Exposes floating button properties as observable state loaded from preferences. Reading the
 * state, or a change to a watched preference key, triggers refresh. refresh runs a loader on the
 * executor and passes its result to a consumer bound to this controller. onCreate and onDestroy
 * register and remove this object as the preference listener.
 */
package com.tools.screenshot.trigger;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import app.tasks.Task;

import app.floating.FloatingButtonProperties;
import app.preferences.PreferenceRepository;
import modules.app.main.trigger.FloatingButtonConsumer;
import modules.app.main.trigger.FloatingButtonLoader;
import modules.shared.foundation.common.tasks.AsyncTasks;
import app.preference.PreferenceStore;

import java.util.concurrent.Executor;

public class PreferenceFloatingButton implements PreferenceRepository {
    public static final int NO_FLAGS = 0;

    public final PreferenceStore preferenceRegistry;
    public final MutableLiveData<FloatingButtonProperties> liveState = new MutableLiveData<>();
    public Executor executor = Task.BACKGROUND_EXECUTOR;

    public PreferenceFloatingButton(PreferenceStore preferenceRegistry) {
        this.preferenceRegistry = preferenceRegistry;
    }

    @Override
    public LiveData<FloatingButtonProperties> floatingButtonProperties() {
        // Every call starts a new load, so repeated calls queue repeated loads while always
        // returning the same holder.
        refresh();
        return liveState;
    }

    @Override
    public void refresh() {
        AsyncTasks.run(executor, new FloatingButtonLoader(this))
                .onResult(new FloatingButtonConsumer(this));
    }

    @Override
    public void onCreate() {
        preferenceRegistry.registerListener(this);
    }

    @Override
    public void onDestroy() {
        preferenceRegistry.unregisterListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Only keys in PREFERENCE_KEYS trigger a reload; other changes leave the current state as
        // it is.
        if (OBSERVED_KEYS.contains(key)) {
            refresh();
        }
    }
}
