/*
 * Hands the answer to a single permission request to the waiting callback, once.
 */
package app.screenshot.permission;

import androidx.activity.result.ActivityResultCallback;

import com.tools.screenshot.common.permission.MayIImpl;

public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {

    public final MayIImpl mayI;

    public PermissionResultCallback(MayIImpl mayI) {
        this.mayI = mayI;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // The callback is read and cleared before it runs, so a second result finds null and is
        // dropped, and a callback that starts a new request is not wiped out.
        PermissionCallback callback = mayI.permissionCallback;
        mayI.permissionCallback = null;
        if (callback != null) {
            // Boolean.TRUE.equals counts a null result as denied instead of throwing on unboxing.
            callback.onResult(Boolean.TRUE.equals(granted));
        }
    }
}
