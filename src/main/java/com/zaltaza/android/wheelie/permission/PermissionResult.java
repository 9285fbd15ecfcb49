/*
 * The answer to a permission request: granted, or denied, and then whether the system will no
 * longer ask, so that only the app's settings page can grant it.
 */
package com.zaltaza.android.wheelie.permission;

import android.app.Activity;

public class PermissionResult {

    public static final PermissionResult GRANTED = new PermissionResult(true, false);
    public static final PermissionResult DENIED = new PermissionResult(false, false);
    public static final PermissionResult DENIED_FOR_GOOD = new PermissionResult(false, true);

    public final boolean granted;
    public final boolean shouldOpenSettings;
    /** Refused, but the permission may still be asked again after explaining why it is needed. */
    public final boolean shouldShowRationale;

    public PermissionResult(boolean granted, boolean shouldOpenSettings) {
        this.granted = granted;
        this.shouldOpenSettings = shouldOpenSettings;
        this.shouldShowRationale = !granted && !shouldOpenSettings;
    }

    /** Turns the system's answer to one request into a PermissionResult. */
    public interface Contract {
        void request(String permission, Activity activity);

        PermissionResult toResult(boolean granted);
    }
}
