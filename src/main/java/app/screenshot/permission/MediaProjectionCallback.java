/*
 * Hands the answer to the screen-capture consent to the waiting request, once: the response when
 * the user allowed the capture, null when not.
 */
package app.screenshot.permission;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;

import com.tools.screenshot.common.permission.MayIImpl;
import com.zaltaza.library.android.commons.destination.MediaProjectionResponse;

public final class MediaProjectionCallback implements ActivityResultCallback<MediaProjectionResponse> {

    public final MayIImpl mayI;

    public MediaProjectionCallback(MayIImpl mayI) {
        this.mayI = mayI;
    }

    @Override
    public void onActivityResult(MediaProjectionResponse response) {
        PermissionRequest request = mayI.request;
        mayI.request = null;
        if (request != null) {
            request.callback.accept(response != null && response.resultCode == Activity.RESULT_OK ? response : null);
        }
    }
}
