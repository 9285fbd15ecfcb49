/*
 * Completion callback that posts a list only when the task ended without an error. It casts the
 * result to a List, wraps it in an ImageListCallback and posts it to valueLiveData; otherwise
 * nothing is posted.
 */
package app.editor.image.ui;

import com.tools.screenshot.media.editor.image.v2.ui.ImageEditorViewModel;

import app.lifecycle2.ObserverViewModel;

import java.util.List;
import java.util.Objects;

public final class ImagesLoadedCallback implements app.tasks.Continuation {
    public final ImageEditorViewModel viewModel;

    @Override
    public final Object then(app.tasks.Task task) {
        ObserverViewModel viewModel = this.viewModel;
        Objects.requireNonNull(viewModel);
        if (task.getError() == null) {
            ImageListCallback callback = new ImageListCallback((List) task.getResult());
            viewModel.valueLiveData.postValue(callback);
        }
        // Always returns null, so the list reaches listeners only through the posted
        // ImageListCallback.
        return null;
    }

    public ImagesLoadedCallback(ImageEditorViewModel imageEditorViewModel) {
        this.viewModel = imageEditorViewModel;
    }
}
