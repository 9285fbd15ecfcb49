/*
 * The add-folder dialog's OK button: adds the typed folder and shows the list with it chosen; a
 * name that the rules refuse is reported instead.
 */
package app.screenshot.folder.settings.select;

import android.content.DialogInterface;

import app.text.LatestTextWatcher;
import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathViewModel;

public final class AddFolderListener implements DialogInterface.OnClickListener {

    public final LatestTextWatcher textWatcher;
    public final SelectRelativeFolderPathViewModel viewModel;

    public AddFolderListener(LatestTextWatcher textWatcher, SelectRelativeFolderPathViewModel viewModel) {
        this.textWatcher = textWatcher;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (viewModel.folderStore.addFolder(textWatcher.text)) {
            app.tasks.Task.callBackground(new LoadFoldersCallable(viewModel))
                    .continueWith(new LoadFoldersContinuation(viewModel), app.tasks.Task.executorService, null);
        } else {
            viewModel.observerLiveData.postValue(FolderError.INSTANCE);
        }
    }
}
