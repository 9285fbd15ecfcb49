/*
 * Callable that returns whether the view model's delegate matches the given Uri. The delegate is
 * read when call runs, not when the object is built.
 */
package app.delete;

import android.net.Uri;

import com.tools.screenshot.media.delete.DeleteMediaViewModel;

import java.util.concurrent.Callable;

public final class CanDeleteCallable implements Callable<Boolean> {

    public final DeleteMediaViewModel viewModel;
    public final Uri uri;

    public CanDeleteCallable(DeleteMediaViewModel viewModel, Uri uri) {
        this.viewModel = viewModel;
        this.uri = uri;
    }

    @Override
    public Boolean call() {
        return viewModel.delegate.matches(uri);
    }
}
