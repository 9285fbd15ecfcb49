/*
 * A tap on the folder preference before scoped storage opens the folder picker of the screen's
 * view model, from the screen, under the picker's request code; the view model's requests run on
 * the screen. The picker stores the folder under the preference's key, and while the screen lives
 * a folder stored there shows as the preference's summary.
 */
package com.tools.screenshot.common.preferences.folder.prescopedstorage;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.function.Consumer;

import app.inject.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPicker;
import app.navigation.Navigable;
import app.screenshot.folder.picker.FolderPicker;
import app.screenshot.main.common.preferences.folder.absolute.FolderPickerRequestCodes;

public final class AbsoluteFolderPathSetup implements Consumer<AbsoluteFolderPathPreference> {

    public final FolderPickerCallback view;

    public AbsoluteFolderPathSetup(FolderPickerCallback view) {
        this.view = view;
    }

    @Override
    public void accept(AbsoluteFolderPathPreference preference) {
        wire(preference, view.getPickFolderViewModel(), view.getFragment(), FolderPickerRequestCodes.PICK_FOLDER);
    }

    /** Lets the preference open the picker of the view model from the screen under the request code. */
    public static void wire(AbsoluteFolderPathPreference preference, PickAbsoluteFolderPathViewModel viewModel,
                            Fragment screen, int requestCode) {
        preference.folderController = new app.screenshot.folder.picker.FolderPickerCallback() {
            @Override
            public FolderPicker getPicker() {
                return viewModel;
            }

            @Override
            public Navigable getNavigable() {
                return screen::startActivityForResult;
            }

            @Override
            public int getRequestCode() {
                return requestCode;
            }
        };
        viewModel.observe(screen);
        AbsoluteFolderPathPicker picker = (AbsoluteFolderPathPicker) viewModel.delegate;
        picker.preferenceKey = preference.getKey();
        SharedPreferences.OnSharedPreferenceChangeListener listener = (preferences, key) -> {
            if (preference.getKey().equals(key)) {
                preference.setSummary(preference.getSummary(preference.getContext()));
            }
        };
        picker.store.registerListener(listener);
        screen.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                picker.store.unregisterListener(listener);
            }
        });
    }
}
