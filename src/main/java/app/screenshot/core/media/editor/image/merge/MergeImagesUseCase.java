/*
 * The merge: the list of images to merge, its changes, the merge itself and its saving.
 */
package app.screenshot.core.media.editor.image.merge;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import java.util.List;

import app.recycler.listener.Item;
import app.resource.ComponentHost;
import app.screenshot.core.media.editor.image.merge.engine.MergeRequest;
import app.screenshot.core.media.editor.image.merge.engine.Orientation;

public interface MergeImagesUseCase {

    void setErrorListener(ComponentHost componentHost);

    Uri saveMergedImage(MergeRequest request);

    void pickImages(ActivityResultCallback<List<Item>> callback);

    ItemRange swapItems(int from, int to);

    List<Item> removeItem(int position);

    MergeRequest mergeImages(Orientation orientation);

    List<Item> parseItems(List<String> items);
}
