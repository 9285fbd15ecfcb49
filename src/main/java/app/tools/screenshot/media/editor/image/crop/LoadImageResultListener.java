/*
 * Tells the screen to crop into the new entry, or that saving failed when none could be made.
 */
package app.tools.screenshot.media.editor.image.crop;

import android.net.Uri;

import com.tools.screenshot.media.editor.image.crop.CropImageViewModel;

import app.lifecycle2.ValueCallback;
import app.tasks.Continuation;
import app.tasks.Task;

public class LoadImageResultListener implements Continuation<Uri, Void> {

    public final CropImageViewModel viewModel;

    public LoadImageResultListener(CropImageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Void then(Task<Uri> task) {
        Uri uri = task.getResult();
        ValueCallback<CropImageCallbacks> callback = task.getError() == null
                ? onSuccess(uri)
                : CropImageCallbacks::showSaveImageError;
        viewModel.valueLiveData.postValue(callback);
        return null;
    }

    /** What the screen is told when the task gave the Uri. */
    public ValueCallback<CropImageCallbacks> onSuccess(Uri uri) {
        return screen -> screen.cropImage(uri);
    }
}
