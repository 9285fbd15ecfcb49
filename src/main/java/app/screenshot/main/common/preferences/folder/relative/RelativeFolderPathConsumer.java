/*
 * Wires a settings screen's scoped-storage folder preference: a tap opens the screen that enters
 * a folder, and while the settings screen lives, a folder stored under the preference's key is
 * handed to the screen as a folder change.
 */
package app.screenshot.main.common.preferences.folder.relative;

import android.content.SharedPreferences;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;

import java.util.function.Consumer;

import app.common.lib.android.core.folder.FolderPath;
import app.lifecycle2.FragmentLifecycleHolder;
import app.preference.PreferenceStore;

public final class RelativeFolderPathConsumer implements Consumer<RelativeFolderPathPreference> {

    public final FolderPathSettingsView view;

    public RelativeFolderPathConsumer(FolderPathSettingsView view) {
        this.view = view;
    }

    @Override
    public void accept(RelativeFolderPathPreference preference) {
        preference.folderController = view::navigateToEnterFolder;
        PreferenceStore store = PreferenceStore.getInstance(preference.getContext());
        SharedPreferences.OnSharedPreferenceChangeListener listener = (preferences, key) -> {
            if (preference.getKey().equals(key)) {
                view.getPresenterCallbacks().onFolderChanged(
                        new FolderPath(preference, store.getString(key, preference.getDefaultValue())));
            }
        };
        store.registerListener(listener);
        ((FragmentLifecycleHolder) view.getLifecycleHolder()).fragment.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                store.unregisterListener(listener);
            }
        });
    }
}
