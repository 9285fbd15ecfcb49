/*
 * Turns the answer to an overlay request into a PermissionResult. The overlay permission is
 * granted on a settings screen rather than by a dialog, so a refusal can always be asked again and
 * is never DENIED_FOR_GOOD.
 */
package com.zaltaza.android.wheelie.permission;

import android.app.Activity;

public enum OverlayContract implements PermissionResult.Contract {

    INSTANCE;

    @Override
    public void request(String permission, Activity activity) {
    }

    @Override
    public PermissionResult toResult(boolean granted) {
        return granted ? PermissionResult.GRANTED : PermissionResult.DENIED;
    }
}
