/*
 * A tap on the scoped-storage folder preference opens the screen that picks a folder, and while
 * the settings screen lives, a folder stored under the preference's key shows as its summary.
 */
package com.tools.screenshot.common.preferences.folder.scopedstorage;

import android.content.SharedPreferences;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.function.Consumer;

import app.preference.PreferenceStore;

public final class RelativeFolderPathSetup implements Consumer<RelativeFolderPathPreference> {

    public final FolderPathSettingsView view;

    public RelativeFolderPathSetup(FolderPathSettingsView view) {
        this.view = view;
    }

    @Override
    public void accept(RelativeFolderPathPreference preference) {
        preference.folderController = view::navigateToRelativeFolderPicker;
        PreferenceStore store = PreferenceStore.getInstance(preference.getContext());
        SharedPreferences.OnSharedPreferenceChangeListener listener = (preferences, key) -> {
            if (preference.getKey().equals(key)) {
                preference.setSummary(store.getString(key, preference.getDefaultValue()));
            }
        };
        store.registerListener(listener);
        ((LifecycleOwner) view).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                store.unregisterListener(listener);
            }
        });
    }
}
