/*
 * Publishes the entry that a crop was written into.
 */
package app.tools.screenshot.media.editor.image.crop;

import android.net.Uri;

import com.tools.screenshot.media.editor.image.crop.CropImageViewModel;

import java.util.concurrent.Callable;

public final class SaveImageTask implements Callable<Uri> {

    public final CropImageViewModel viewModel;
    /**
     * The uri the crop was already written into; this task only hands it to the repository.
     */
    public final Uri croppedImageUri;

    public SaveImageTask(CropImageViewModel viewModel, Uri croppedImageUri) {
        this.viewModel = viewModel;
        this.croppedImageUri = croppedImageUri;
    }

    @Override
    public Uri call() {
        // The task's result is the uri the repository returns, not croppedImageUri itself, so a
        // caller waiting on this task gets that returned value.
        return viewModel.repository.saveCroppedImage(croppedImageUri);
    }
}
