/*
 * Receives the system's answer to a requestor's pending request and hands it to that request's
 * callback as a PermissionResult.
 */
package com.zaltaza.android.wheelie.permission;

import androidx.activity.result.ActivityResultCallback;

public class PermissionResultCallback implements ActivityResultCallback<Boolean> {

    public final AbstractSinglePermissionRequestor requestor;

    public PermissionResultCallback(AbstractSinglePermissionRequestor requestor) {
        this.requestor = requestor;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        final AbstractSinglePermissionRequestor.PermissionCallback pending = requestor.pendingRequest;
        if (pending != null) {
            requestor.pendingRequest = null;
            pending.onResult(pending.contract.toResult(Boolean.TRUE.equals(granted)));
        }
    }
}
