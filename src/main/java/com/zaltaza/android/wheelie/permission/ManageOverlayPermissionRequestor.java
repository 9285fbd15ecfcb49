/*
 * Requests the overlay permission. The granted check ignores the permission name and uses only the
 * host context. A new OverlayPermissionRequest is built each time attachTo registers the contract.
 */
package com.zaltaza.android.wheelie.permission;

import androidx.activity.result.contract.ActivityResultContract;

public class ManageOverlayPermissionRequestor extends AbstractSinglePermissionRequestor {

    @Override
    public boolean isGranted(String permission) {
        return app.util.AppUtils.canDrawOverlay(host.getContext());
    }

    @Override
    public PermissionResult.Contract createContract() {
        return OverlayContract.INSTANCE;
    }

    @Override
    public ActivityResultContract<String, Boolean> createRequestContract() {
        return new OverlayPermissionRequest(host.getContext());
    }
}
