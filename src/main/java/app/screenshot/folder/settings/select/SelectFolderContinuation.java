/*
 * Leaves the picker once the chosen folder is stored, or reports that it could not be.
 */
package app.screenshot.folder.settings.select;

import androidx.fragment.app.Fragment;

import app.tasks.Continuation;
import app.tasks.Task;
import app.util.AppUtils;
import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathViewModel;

public final class SelectFolderContinuation implements Continuation<String, Void> {

    public final SelectRelativeFolderPathViewModel viewModel;

    public SelectFolderContinuation(SelectRelativeFolderPathViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Void then(Task<String> task) {
        // Only whether storing failed matters here; the path the task returned is not used.
        if (task.getError() != null) {
            // Any error from storing the folder shows as FolderError.INSTANCE; the screen stays
            // open.
            viewModel.observerLiveData.postValue(FolderError.INSTANCE);
        } else {
            // postValue lets this run off the main thread; the observer later calls the lambda
            // with the screen, which must be a Fragment or the cast throws.
            viewModel.observerLiveData.postValue(screen -> AppUtils.navigateUp((Fragment) screen));
        }
        // A Void continuation: the task continueWith returns completes with null.
        return null;
    }
}
