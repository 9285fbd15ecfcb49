/*
 * Requests a manifest permission with the standard RequestPermission contract, after first
 * checking the given permission name against the host context. Each request gets its own
 * ManifestContract rather than a shared instance.
 */
package com.zaltaza.android.wheelie.permission;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Requests one permission declared in the {@code AndroidManifest.xml}.
 */
public class ManifestSinglePermissionRequestor extends AbstractSinglePermissionRequestor {

    @Override
    public boolean isGranted(String permission) {
        return app.util.AppUtils.hasPermission(host.getContext(), permission);
    }

    @Override
    public PermissionResult.Contract createContract() {
        return new ManifestContract();
    }

    @Override
    public ActivityResultContract<String, Boolean> createRequestContract() {
        return new ActivityResultContracts.RequestPermission();
    }
}
