/*
 * Shows the merge list once it is made (the view model's name for MergeResultListener).
 */
package app.screenshot.core.media.editor.image.merge;

import com.tools.screenshot.media.editor.image.merge.MergeImagesViewModel;

import app.tools.screenshot.media.editor.image.merge.MergeResultListener;

public final class ParseItemsContinuation extends MergeResultListener {

    public ParseItemsContinuation(MergeImagesViewModel model) {
        super(model);
    }
}
