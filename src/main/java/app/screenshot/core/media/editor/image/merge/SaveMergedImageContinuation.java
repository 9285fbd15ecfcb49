/*
 * Hands the saved image back, or says that it could not be saved.
 */
package app.screenshot.core.media.editor.image.merge;

import android.net.Uri;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.merge.MergeImagesViewModel;

import app.lifecycle2.Observer;
import app.tools.screenshot.media.editor.image.merge.MergeImagesCallbacks;

public final class SaveMergedImageContinuation implements app.tasks.Continuation {
    public final MergeImagesViewModel model;

    public SaveMergedImageContinuation(MergeImagesViewModel model) {
        this.model = model;
    }

    @Override
    public Object then(app.tasks.Task task) {
        // Only the result is read, not the task's error, so any null result leads to the error
        // message.
        Uri uri = (Uri) task.getResult();
        // The message is looked up here, before posting, so the posted observer only has to show
        // it.
        String failed = model.context.getString(R.string.unknown_error_message);
        // Posting an observer defers the work until the live data delivers it to a screen, which
        // must implement MergeImagesCallbacks for the casts to hold.
        model.observerLiveData.postValue((Observer) screen -> {
            if (uri != null) {
                ((MergeImagesCallbacks) screen).onImageMerged(uri);
            } else {
                ((MergeImagesCallbacks) screen).showMessage(failed);
            }
        });
        return null;
    }
}
