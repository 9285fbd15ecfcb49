/*
 * Hands the saved image to the screen, or tells it that saving failed.
 */
package app.tools.screenshot.media.editor.image.crop;

import android.net.Uri;

import com.tools.screenshot.media.editor.image.crop.CropImageViewModel;

import app.lifecycle2.ValueCallback;
import app.tasks.Continuation;
import app.tasks.Task;

public final class SaveImageResultListener implements Continuation<Uri, Void> {

    public final CropImageViewModel viewModel;

    public SaveImageResultListener(CropImageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Void then(Task<Uri> task) {
        Uri uri = task.getResult();
        ValueCallback<CropImageCallbacks> callback = task.getError() == null
                ? screen -> screen.onImageCropped(uri)
                : CropImageCallbacks::showSaveImageError;
        viewModel.valueLiveData.postValue(callback);
        return null;
    }
}
