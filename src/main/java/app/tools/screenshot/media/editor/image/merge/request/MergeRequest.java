/*
 * A merged image, waiting to be saved.
 */
package app.tools.screenshot.media.editor.image.merge.request;

import android.graphics.Bitmap;

public class MergeRequest {

    public final Bitmap bitmap;

    public MergeRequest(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
