/*
 * Completion callback that chooses between two channels. When task.e() is not null it posts an
 * ImageEditorCloseAction to observerLiveData; otherwise it wraps task.f(), cast to a List, in an
 * ImageListCallback and posts it to valueLiveData.
 */
package app.editor.image.ui;

import com.tools.screenshot.media.editor.image.v2.ui.ImageEditorViewModel;

import app.lifecycle2.ObserverViewModel;

import java.util.List;
import java.util.Objects;

public final class ImagesResultCallback implements app.tasks.Continuation {
    public final ImageEditorViewModel viewModel;

    @Override
    public final Object then(app.tasks.Task task) {
        ObserverViewModel viewModel = this.viewModel;
        Objects.requireNonNull(viewModel);
        if (task.getError() != null) {
            ImageEditorCloseAction closeAction = new ImageEditorCloseAction();
            // Exactly one of the two events is posted per completion, never both.
            viewModel.observerLiveData.postValue(closeAction);
        } else {
            ImageListCallback callback = new ImageListCallback((List) task.getResult());
            viewModel.valueLiveData.postValue(callback);
        }
        return null;
    }

    public ImagesResultCallback(ImageEditorViewModel imageEditorViewModel) {
        this.viewModel = imageEditorViewModel;
    }
}
