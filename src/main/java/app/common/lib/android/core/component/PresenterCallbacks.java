/*
 * What a folder presenter tells its settings screen: the folder changed.
 */
package app.common.lib.android.core.component;

import app.common.lib.android.core.folder.FolderPath;

public interface PresenterCallbacks {

    void onFolderChanged(FolderPath folder);
}
