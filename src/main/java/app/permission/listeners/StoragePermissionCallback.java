/*
 * Activity-result callback that ignores the result object and checks WRITE_EXTERNAL_STORAGE on the
 * activity directly. It continues with onPermissionGranted when the permission is held and
 * finishes the activity otherwise.
 */
package app.permission.listeners;

import androidx.activity.result.ActivityResultCallback;

import com.tools.screenshot.service.permission.RequestPermissionsActivity;

import app.util.AppUtils;

public final class StoragePermissionCallback implements ActivityResultCallback {
    public final RequestPermissionsActivity activity;

    public StoragePermissionCallback(RequestPermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        RequestPermissionsActivity activity = this.activity;
        if (AppUtils.hasPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            activity.onPermissionGranted();
        } else {
            activity.finish();
        }
    }
}
