/*
 * Overlay request callback that never reads the overlay result. It always goes on to the
 * activity's permissionRequestor, so the next permission request follows whether or not the
 * overlay was granted.
 */
package app.permission.listeners;

import com.tools.screenshot.service.permission.RequestPermissionsActivity;

import com.zaltaza.android.wheelie.permission.OverlayRequestor;
import com.zaltaza.android.wheelie.permission.PermissionResult;

public final class PermissionResultListener implements OverlayRequestor.OverlayRequestCallback {
    public final RequestPermissionsActivity activity;

    public PermissionResultListener(RequestPermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(PermissionResult result) {
        RequestPermissionsActivity activity = this.activity;
        activity.permissionRequestor.request(activity);
    }
}
