/*
 * Makes the merge list from the picked image Uris in the background (the view model's name for
 * MergeTask).
 */
package app.screenshot.core.media.editor.image.merge;

import com.tools.screenshot.media.editor.image.merge.MergeImagesViewModel;

import java.util.List;

import app.tools.screenshot.media.editor.image.merge.MergeTask;

public final class ParseItemsCallable extends MergeTask {

    public ParseItemsCallable(MergeImagesViewModel model, List<String> items) {
        super(model, items);
    }
}
