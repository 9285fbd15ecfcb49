/*
 * Hands the answer to a request for several permissions to the waiting callback, once: granted
 * when every one was.
 */
package app.screenshot.permission;

import androidx.activity.result.ActivityResultCallback;

import com.tools.screenshot.common.permission.MayIImpl;

import java.util.Map;

public final class MultiplePermissionsCallback implements ActivityResultCallback<Map<String, Boolean>> {

    public final MayIImpl mayI;

    public MultiplePermissionsCallback(MayIImpl mayI) {
        this.mayI = mayI;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        PermissionCallback callback = mayI.permissionCallback;
        mayI.permissionCallback = null;
        if (callback != null) {
            callback.onResult(!result.isEmpty() && !result.containsValue(Boolean.FALSE));
        }
    }
}
