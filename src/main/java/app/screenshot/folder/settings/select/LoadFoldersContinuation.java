/*
 * Shows the loaded folders on the picker's screen, or the error when they could not be read.
 */
package app.screenshot.folder.settings.select;

import java.util.List;

import app.tasks.Continuation;
import app.tasks.Task;
import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathFragment;
import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathViewModel;

/**
 * Chained after LoadFoldersCallable's task, as AddFolderListener does, to turn its list or failure
 * into a screen update.
 */
public final class LoadFoldersContinuation implements Continuation<List<FolderItem>, Void> {

    public final SelectRelativeFolderPathViewModel viewModel;

    public LoadFoldersContinuation(SelectRelativeFolderPathViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Void then(Task<List<FolderItem>> task) {
        // The result is read before the error check but is used only when there is no error.
        final List<FolderItem> folders = task.getResult();
        // An error and a null list both count as failure: FolderError shows a toast and the list
        // on screen stays as it was.
        if (task.getError() != null || folders == null) {
            viewModel.observerLiveData.postValue(FolderError.INSTANCE);
        } else {
            // The list is posted as an observer, so the fragment's adapter is touched only when
            // the live data delivers to the screen.
            viewModel.observerLiveData.postValue(screen -> {
                final SelectRelativeFolderPathFragment fragment = (SelectRelativeFolderPathFragment) screen;
                fragment.adapter.setItems(folders);
                // Every row is redrawn because the checked mark can move to any row after a new
                // folder is chosen.
                fragment.adapter.notifyDataSetChanged();
            });
        }
        // Returns null because the chained result is Void.
        return null;
    }
}
