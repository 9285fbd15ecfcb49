/*
 * Overlay request callback that maps a permission result to one of three outcomes on the activity:
 * continue, show the rationale dialog, or finish.
 */
package app.permission.listeners;

import com.tools.screenshot.service.permission.RequestPermissionsActivity;

import com.zaltaza.android.wheelie.permission.OverlayRequestor;
import com.zaltaza.android.wheelie.permission.PermissionResult;

public final class PermissionResultHandler implements OverlayRequestor.OverlayRequestCallback {
    public final RequestPermissionsActivity activity;

    public PermissionResultHandler(RequestPermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(PermissionResult result) {
        RequestPermissionsActivity activity = this.activity;
        // granted is tested first, so a granted result never shows the rationale even if
        // shouldShowRationale is also set.
        if (result.granted) {
            activity.onPermissionGranted();
        } else if (result.shouldShowRationale) {
            activity.showRationaleDialog();
        } else {
            activity.finish();
        }
    }
}
