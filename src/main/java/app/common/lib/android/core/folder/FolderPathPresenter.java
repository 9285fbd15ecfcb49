/*
 * Presents a settings screen's folder: a changed folder is shown on its preference. A storage
 * permission answer needs nothing of it: a folder pick that waited on the permission is retried
 * by the permission request's own callback.
 */
package app.common.lib.android.core.folder;

import timber.log.Timber;

public class FolderPathPresenter {

    public void updateFolder(FolderPath folder) {
        folder.preference.setSummary(folder.path);
    }

    public void onPermissionResult() {
        Timber.v("storage permission answered");
    }
}
