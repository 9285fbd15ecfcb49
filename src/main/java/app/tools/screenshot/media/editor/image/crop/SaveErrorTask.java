/*
 * After a failed crop: drops the entry it was to be written into, then tells the screen.
 */
package app.tools.screenshot.media.editor.image.crop;

import android.net.Uri;

import com.tools.screenshot.media.editor.image.crop.CropImageViewModel;

import java.util.concurrent.Callable;

import app.lifecycle2.ValueCallback;

public final class SaveErrorTask implements Callable<Void> {

    public final CropImageViewModel viewModel;
    public final Throwable error;
    public final Uri imageUri;

    public SaveErrorTask(CropImageViewModel viewModel, Throwable error, Uri imageUri) {
        this.viewModel = viewModel;
        this.error = error;
        this.imageUri = imageUri;
    }

    @Override
    public Void call() {
        // The repository hears of the failure first, with the uri made for this crop, before the
        // screen is told anything.
        viewModel.repository.reportSaveError(error, imageUri);
        ValueCallback<CropImageCallbacks> callback = CropImageCallbacks::showSaveImageError;
        // The callback is posted, not run here, so the screen's showSaveImageError runs only when
        // the screen receives the posted value; call() returns null because a Void task has no
        // result.
        viewModel.valueLiveData.postValue(callback);
        return null;
    }
}
