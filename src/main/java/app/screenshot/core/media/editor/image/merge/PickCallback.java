/*
 * Adds the images that the user picked to the merge list and hands the new items on.
 */
package app.screenshot.core.media.editor.image.merge;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.tools.screenshot.media.editor.image.merge.MergeImagesUseCaseImpl;

import java.util.ArrayList;
import java.util.List;

import app.recycler.listener.Item;
import app.screenshot.core.media.editor.image.merge.engine.UriImageSource;

/**
 * Each picked Uri becomes an ImageItem backed by a UriImageSource, so an image is read only when
 * its source's load runs, not here.
 */
public final class PickCallback implements ActivityResultCallback<List<Uri>> {
    public final MergeImagesUseCaseImpl useCase;
    public final ActivityResultCallback<List<Item>> callback;

    public PickCallback(MergeImagesUseCaseImpl useCase, ActivityResultCallback<List<Item>> callback) {
        this.useCase = useCase;
        this.callback = callback;
    }

    @Override
    public void onActivityResult(List<Uri> uris) {
        // Collects only this pick's items, so the callback gets just the new ones: picking 2
        // images while the list holds 3 leaves 5 in useCase.items but passes 2 on.
        List<Item> added = new ArrayList<>();
        for (Uri uri : uris) {
            added.add(new ImageItem(new UriImageSource(uri)));
        }
        // The items join the use case's list before the callback runs, so the list already holds
        // them by the time the callback is told.
        useCase.items.addAll(added);
        callback.onActivityResult(added);
    }
}
