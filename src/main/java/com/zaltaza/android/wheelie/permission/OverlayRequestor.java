/*
 * Asks for one permission on behalf of a host screen and answers with a PermissionResult; it
 * follows the host's lifecycle from attachTo on.
 */
package com.zaltaza.android.wheelie.permission;

import app.resource.HostLifecycleObserver;

public interface OverlayRequestor extends HostLifecycleObserver {

    void requestPermission(String permission, OverlayRequestCallback callback);

    /** Receives the answer to one request. */
    interface OverlayRequestCallback {
        void onResult(PermissionResult result);
    }

    /** Hears about the answers to a screen's requests. */
    interface Listener extends OverlayRequestCallback {
        void onPermissionResult(PermissionResult result);

        @Override
        default void onResult(PermissionResult result) {
            onPermissionResult(result);
        }
    }
}
