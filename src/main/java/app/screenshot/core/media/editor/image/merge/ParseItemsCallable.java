/*
 * Turns the given images into the merge list, off the main thread.
 */
package app.screenshot.core.media.editor.image.merge;

import com.tools.screenshot.media.editor.image.merge.MergeImagesViewModel;

import java.util.List;
import java.util.concurrent.Callable;

import app.recycler.listener.Item;

public final class ParseItemsCallable implements Callable<List<Item>> {
    public final MergeImagesViewModel model;
    public final List<String> items;

    public ParseItemsCallable(MergeImagesViewModel model, List<String> items) {
        this.model = model;
        this.items = items;
    }

    @Override
    public List<Item> call() {
        return model.useCase.parseItems(items);
    }
}
