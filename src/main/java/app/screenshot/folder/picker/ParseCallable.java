/*
 * Reads the folder out of the picker's result off the main thread.
 */
package app.screenshot.folder.picker;

import android.content.Intent;

import java.io.File;
import java.util.Optional;
import java.util.concurrent.Callable;

import com.tools.screenshot.common.preferences.folder.prescopedstorage.PickAbsoluteFolderPathViewModel;

/**
 * Keeps the activity result's code and Intent from construction, so the parse can run later on
 * another thread.
 */
public final class ParseCallable implements Callable<Optional<File>> {

    public final PickAbsoluteFolderPathViewModel viewModel;
    public final int resultCode;
    public final Intent data;

    public ParseCallable(PickAbsoluteFolderPathViewModel viewModel, int resultCode, Intent data) {
        this.viewModel = viewModel;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public Optional<File> call() {
        // Delegates to the view model's delegate; ResultContinuation treats an empty Optional as
        // no folder picked and only logs an error.
        return viewModel.delegate.parseResult(resultCode, data);
    }
}
