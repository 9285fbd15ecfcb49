/*
 * Saves the merged image, off the main thread.
 */
package app.screenshot.core.media.editor.image.merge;

import android.net.Uri;

import com.tools.screenshot.media.editor.image.merge.MergeImagesViewModel;

import java.util.concurrent.Callable;

import app.screenshot.core.media.editor.image.merge.engine.MergeRequest;

/**
 * Holds the view model only to reach its useCase when call runs, and keeps the request fixed from
 * construction.
 */
public final class SaveMergedImageCallable implements Callable<Uri> {
    public final MergeImagesViewModel model;
    public final MergeRequest request;

    public SaveMergedImageCallable(MergeImagesViewModel model, MergeRequest request) {
        this.model = model;
        this.request = request;
    }

    @Override
    public Uri call() {
        // Returns whatever saveMergedImage gives for the request; SaveMergedImageContinuation
        // reads a null Uri as a failed save.
        return model.useCase.saveMergedImage(request);
    }
}
