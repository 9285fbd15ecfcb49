/*
 * A settings screen with a folder under scoped storage: the folder preference, the screen that
 * enters a folder, and the changes to the folder.
 */
package app.screenshot.main.common.preferences.folder.relative;

import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;

import app.common.lib.android.core.component.PresenterCallbacks;
import app.common.lib.android.core.folder.FolderPath;
import app.lifecycle2.LifecycleHolder;

public interface FolderPathSettingsView {

    LifecycleHolder getLifecycleHolder();

    RelativeFolderPathPreference getRelativeFolderPathPreference();

    void navigateToEnterFolder();

    PresenterCallbacks getPresenterCallbacks();

    int getDestinationId();

    void onFolderChanged(FolderPath folder);
}
