/*
 * Chooses the tapped folder and shows the list again with it checked.
 */
package app.screenshot.folder.settings.select;

import android.view.View;

import app.recycler.listener.Item;
import app.recycler.listener.ItemClickListener;
import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathViewModel;

public final class SelectFolderItemListener implements ItemClickListener {

    public final SelectRelativeFolderPathViewModel viewModel;

    public SelectFolderItemListener(SelectRelativeFolderPathViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onItemClick(View view, int position, Item item) {
        // The cast assumes each item in this list is a FolderItem; the path is set on the view
        // model's shared FolderStore before the reload, so the reloaded list can mark it checked.
        viewModel.folderStore.path = ((FolderItem) item).path;
        // The reload runs in the background, and LoadFoldersContinuation then runs on
        // Task.executorService with no cancellation token.
        app.tasks.Task.callBackground(new LoadFoldersCallable(viewModel))
                .continueWith(new LoadFoldersContinuation(viewModel), app.tasks.Task.executorService, null);
    }
}
