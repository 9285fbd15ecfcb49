/*
 * Hands a folder change to the settings screen that shows the folder.
 */
package app.common.lib.android.core.component;

import app.common.lib.android.core.folder.FolderPath;
import app.screenshot.main.common.preferences.folder.relative.FolderPathSettingsView;

public class PresenterCallbacksAdapter implements PresenterCallbacks {

    public final FolderPathSettingsView view;

    public PresenterCallbacksAdapter(FolderPathSettingsView view) {
        this.view = view;
    }

    @Override
    public void onFolderChanged(FolderPath folder) {
        view.onFolderChanged(folder);
    }
}
