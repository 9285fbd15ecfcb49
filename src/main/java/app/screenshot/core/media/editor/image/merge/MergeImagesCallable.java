/*
 * Merges the list's images in the given orientation, off the main thread.
 */
package app.screenshot.core.media.editor.image.merge;

import com.tools.screenshot.media.editor.image.merge.MergeImagesViewModel;

import java.util.concurrent.Callable;

import app.screenshot.core.media.editor.image.merge.engine.MergeRequest;
import app.screenshot.core.media.editor.image.merge.engine.Orientation;

/**
 * Wraps one merge so it can run as a task, with the orientation fixed when it is built.
 */
public final class MergeImagesCallable implements Callable<MergeRequest> {
    public final MergeImagesViewModel model;
    public final Orientation orientation;

    public MergeImagesCallable(MergeImagesViewModel model, Orientation orientation) {
        this.model = model;
        this.orientation = orientation;
    }

    @Override
    public MergeRequest call() {
        // The merge request comes straight from the view model's use case; any exception it throws
        // leaves call() unchanged and reaches whatever runs this callable.
        return model.useCase.mergeImages(orientation);
    }
}
