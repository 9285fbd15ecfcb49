/*
 * PermissionHandler of a screen: opens the system page that allows drawing over other apps, whose
 * answer comes back to the screen under the request code.
 */
package com.zaltaza.library.android.commons.permissions;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import app.util.AppUtils;

public class FragmentPermissionHandler implements PermissionHandler {

    public final Fragment fragment;

    public FragmentPermissionHandler(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean canDrawOverlays() {
        return AppUtils.canDrawOverlay(fragment.requireContext());
    }

    @Override
    public void requestOverlayPermission(int requestCode) {
        fragment.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + fragment.requireContext().getPackageName())), requestCode);
    }
}
