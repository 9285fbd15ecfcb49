/*
 * Turns the given images into the merge list, off the main thread.
 */
package app.tools.screenshot.media.editor.image.merge;

import com.tools.screenshot.media.editor.image.merge.MergeImagesViewModel;

import java.util.List;
import java.util.concurrent.Callable;

import app.recycler.listener.Item;

public class MergeTask implements Callable<List<Item>> {
    public final MergeImagesViewModel model;
    public final List<String> uris;

    public MergeTask(MergeImagesViewModel model, List<String> uris) {
        this.model = model;
        this.uris = uris;
    }

    @Override
    public List<Item> call() {
        // Parses the uri strings into list items through the use case; a list of this kind is the
        // result MergeResultListener expects to read from a finished task.
        return model.useCase.parseItems(uris);
    }
}
