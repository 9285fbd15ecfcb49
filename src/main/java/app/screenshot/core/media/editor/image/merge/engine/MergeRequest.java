/*
 * The image that a merge made.
 */
package app.screenshot.core.media.editor.image.merge.engine;

import android.graphics.Bitmap;

public class MergeRequest extends app.tools.screenshot.media.editor.image.merge.request.MergeRequest {

    public MergeRequest(Bitmap bitmap) {
        super(bitmap);
    }
}
