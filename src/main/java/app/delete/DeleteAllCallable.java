/*
 * Callable that gives the Uri list to the view-model delegate's deleteUris and returns the
 * collection it gets back. The list is kept by reference, so changes made before call runs are
 * seen.
 */
package app.delete;

import android.net.Uri;

import com.tools.screenshot.media.delete.DeleteMediaViewModel;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteAllCallable implements Callable<Collection<Uri>> {

    public final DeleteMediaViewModel viewModel;
    public final List<Uri> uris;

    public DeleteAllCallable(DeleteMediaViewModel viewModel, List<Uri> uris) {
        this.viewModel = viewModel;
        this.uris = uris;
    }

    @Override
    public Collection<Uri> call() {
        return viewModel.delegate.deleteUris(uris);
    }
}
