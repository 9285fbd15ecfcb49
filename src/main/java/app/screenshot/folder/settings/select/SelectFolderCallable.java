/*
 * Stores the chosen folder under the picker's preference key, off the main thread.
 */
package app.screenshot.folder.settings.select;

import java.util.concurrent.Callable;

public final class SelectFolderCallable implements Callable<String> {

    public final FolderStore folderStore;

    public SelectFolderCallable(FolderStore folderStore) {
        this.folderStore = folderStore;
    }

    @Override
    public String call() {
        return folderStore.select();
    }
}
