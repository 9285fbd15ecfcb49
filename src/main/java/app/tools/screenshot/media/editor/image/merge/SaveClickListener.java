/*
 * The save dialog's button saves the merged image.
 */
package app.tools.screenshot.media.editor.image.merge;

import android.content.DialogInterface;

import com.tools.screenshot.media.editor.image.merge.MergeImagesFragment;

import app.tools.screenshot.media.editor.image.merge.request.MergeRequest;

public final class SaveClickListener implements DialogInterface.OnClickListener {
    public final MergeImagesFragment fragment;
    public final MergeRequest request;

    public SaveClickListener(MergeImagesFragment fragment, MergeRequest request) {
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Which button was pressed is ignored. The request must be an instance of the engine's
        // MergeRequest type, or this cast throws ClassCastException; the view model gets the
        // request unchanged.
        fragment.getViewModel().saveMergedImage((app.screenshot.core.media.editor.image.merge.engine.MergeRequest) request);
    }
}
