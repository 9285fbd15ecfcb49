/*
 * Reads the picker's folders off the main thread, each marked chosen or not and given the view
 * model's tap handler.
 */
package app.screenshot.folder.settings.select;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathViewModel;

public final class LoadFoldersCallable implements Callable<List<FolderItem>> {

    public final SelectRelativeFolderPathViewModel viewModel;

    public LoadFoldersCallable(SelectRelativeFolderPathViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public List<FolderItem> call() {
        final FolderStore store = viewModel.folderStore;
        final List<FolderItem> folders = new ArrayList<>();
        for (String path : store.loadPaths()) {
            folders.add(new FolderItem(path, Objects.equals(path, store.path)));
        }
        return viewModel.bindItemCallbacks(folders);
    }
}
