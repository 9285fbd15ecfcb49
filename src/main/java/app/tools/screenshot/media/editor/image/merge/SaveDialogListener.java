/*
 * Shows the merged image in the save dialog.
 */
package app.tools.screenshot.media.editor.image.merge;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.function.Consumer;

import app.tools.screenshot.media.editor.image.merge.request.MergeRequest;

public final class SaveDialogListener implements Consumer<AppCompatImageView> {
    public final MergeRequest request;

    public SaveDialogListener(MergeRequest request) {
        this.request = request;
    }

    @Override
    public void accept(AppCompatImageView image) {
        // Puts the request's bitmap straight into the dialog's image view without scaling or
        // copying it; a null bitmap leaves the view blank.
        image.setImageBitmap(request.bitmap);
    }
}
