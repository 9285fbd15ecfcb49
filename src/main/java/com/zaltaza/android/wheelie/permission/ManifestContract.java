/*
 * Reads the answer to a manifest permission request: a denial after which the system would show
 * no rationale means the user said "don't ask again", so only the settings page is left.
 */
package com.zaltaza.android.wheelie.permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class ManifestContract implements PermissionResult.Contract {

    public String permission;
    public Activity activity;

    @Override
    public void request(String permission, Activity activity) {
        this.permission = permission;
        this.activity = activity;
    }

    @Override
    public PermissionResult toResult(boolean granted) {
        if (granted) {
            return PermissionResult.GRANTED;
        }
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
                ? PermissionResult.DENIED
                : PermissionResult.DENIED_FOR_GOOD;
    }
}
