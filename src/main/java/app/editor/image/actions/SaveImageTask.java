/*
 * Writes the edited bitmap as a new media entry and returns the observer the fragment should
 * apply. It creates an insert request under a fresh file name and exports the bitmap through the
 * view model's exporter and store. It then wraps the resulting URI in a PhotoEditorResultAction.
 * Any throwable is logged and turned into a SaveFailedResult, so call() never throws and always
 * returns an EditResultAction.
 */
package app.editor.image.actions;

import timber.log.Timber;
import android.graphics.Bitmap;
import android.net.Uri;

import com.tools.screenshot.media.editor.image.EditImageViewModel;

import app.media.InsertMediaRequest;
import app.media.MediaStore;
import app.media.export.MediaExportCallback;
import app.media.export.MediaExportTask;
import app.media.export.MediaExporter;
import app.naming.FileNames;

import java.util.concurrent.Callable;

public final class SaveImageTask implements Callable {

    public final EditImageViewModel viewModel;
    public final Bitmap bitmap;

    public SaveImageTask(EditImageViewModel viewModel, Bitmap bitmap) {
        this.viewModel = viewModel;
        this.bitmap = bitmap;
    }

    @Override
    public Object call() {
        EditImageViewModel viewModel = this.viewModel;
        Bitmap bitmap = this.bitmap;
        EditResultAction result;
        try {
            InsertMediaRequest request = viewModel.mediaSource.createImageRequest(FileNames.create(), true);
            // The PreviewSupplier renders this same request and is given to the export callback
            // together with the request and store.
            PreviewSupplier supplier = new PreviewSupplier(viewModel, request);
            MediaExporter exporter = viewModel.exporter;
            MediaStore store = exporter.store;
            // The export runs inside call() itself; its result is cast to Uri and becomes the URI
            // reported back to the caller.
            Uri uri = (Uri) new MediaExportTask(exporter.options, store, bitmap,
                    new MediaExportCallback(request, store, supplier)).execute();
            result = new PhotoEditorResultAction(uri);
        } catch (Throwable error) {
            Timber.e(error);
            result = new SaveFailedResult();
        }
        return result;
    }
}
