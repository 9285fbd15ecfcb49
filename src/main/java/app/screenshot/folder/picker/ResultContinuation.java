/*
 * Takes the folder the picker returned as the one picked; a cancelled or unreadable result picks
 * nothing.
 */
package app.screenshot.folder.picker;

import java.io.File;
import java.util.Optional;

import com.tools.screenshot.common.preferences.folder.prescopedstorage.PickAbsoluteFolderPathViewModel;

import app.tasks.Continuation;
import app.tasks.Task;
import timber.log.Timber;

public final class ResultContinuation implements Continuation<Optional<File>, Void> {

    public final PickAbsoluteFolderPathViewModel viewModel;

    public ResultContinuation(PickAbsoluteFolderPathViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Void then(Task<Optional<File>> task) {
        // An error is only logged; the chosen folder stays as it was.
        if (task.getError() != null) {
            Timber.e(task.getError());
        } else if (task.getResult() != null) {
            // A null result or an empty Optional, such as a cancelled pick, reaches no
            // onFolderPicked call; a present folder is passed on as its absolute path.
            task.getResult().ifPresent(folder -> viewModel.onFolderPicked(folder.getAbsolutePath()));
        }
        // Returns null because the chained result is Void.
        return null;
    }
}
