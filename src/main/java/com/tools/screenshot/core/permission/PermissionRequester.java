/*
 * Asks a screen's user for a runtime permission and answers whether it was granted.
 */
package com.tools.screenshot.core.permission;

import com.zaltaza.android.wheelie.permission.ManifestSinglePermissionRequestor;

import app.resource.ComponentHost;
import app.shared.callback.BooleanCallback;

public class PermissionRequester {

    public final ManifestSinglePermissionRequestor requestor = new ManifestSinglePermissionRequestor();

    public void attachTo(ComponentHost host) {
        requestor.attachTo(host);
    }

    public void request(String permission, BooleanCallback callback) {
        requestor.requestPermission(permission, result -> callback.onResult(result.granted));
    }
}
