/*
 * What the merge screen shows as the merge goes on.
 */
package app.tools.screenshot.media.editor.image.merge;

import android.net.Uri;

import java.util.List;

import app.recycler.listener.Item;
import app.resource.ComponentHost;
import app.tools.screenshot.media.editor.image.merge.request.MergeRequest;

public interface MergeImagesCallbacks extends ComponentHost {

    /**
     * Receives new items to add to the list, such as those MergeResultListener posts after a task
     * finishes.
     */
    void onItemsInserted(List<Item> items);

    void onItemUpdated(ItemRange itemRange);

    void updateItems(List<Item> items);

    void showSaveDialog(MergeRequest request);

    void showMessage(String message);

    /**
     * Receives the uri of the merged image once it has been saved.
     */
    void onImageMerged(Uri uri);
}
