/*
 * Offers the merged image for saving, or says why the images could not be merged.
 */
package app.screenshot.core.media.editor.image.merge;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.merge.MergeImagesViewModel;

import app.lifecycle2.Observer;
import app.screenshot.core.media.editor.image.merge.engine.MergeRequest;
import app.screenshot.core.media.editor.image.merge.engine.NotEnoughImagesException;
import app.tools.screenshot.media.editor.image.merge.MergeImagesCallbacks;

public final class MergeResultContinuation implements app.tasks.Continuation {
    public final MergeImagesViewModel model;

    public MergeResultContinuation(MergeImagesViewModel model) {
        this.model = model;
    }

    @Override
    public Object then(app.tasks.Task task) {
        MergeRequest request = (MergeRequest) task.getResult();
        // The message is picked before it is known to be needed: NotEnoughImagesException picks
        // its own text, any other error or none picks the general failure text.
        int message = task.getError() instanceof NotEnoughImagesException
                ? R.string.merge_not_enough_images_message : R.string.merge_failed_message;
        String text = model.context.getString(message);
        // The outcome is posted as an observer, so it runs later on whichever screen observes the
        // LiveData; postValue allows this from a background thread.
        model.observerLiveData.postValue((Observer) screen -> {
            // A null request means nothing can be saved, so the message is shown instead.
            if (request != null) {
                ((MergeImagesCallbacks) screen).showSaveDialog(request);
            } else {
                ((MergeImagesCallbacks) screen).showMessage(text);
            }
        });
        // Returns null, so a task chained after this one gets no value.
        return null;
    }
}
