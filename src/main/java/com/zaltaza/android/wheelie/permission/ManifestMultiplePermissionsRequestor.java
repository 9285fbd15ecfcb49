/*
 * A lifecycle observer with no state; onDestroy does nothing because there is nothing to release.
 */
package com.zaltaza.android.wheelie.permission;

import app.resource.HostLifecycleObserver;

public class ManifestMultiplePermissionsRequestor implements HostLifecycleObserver {

    public ManifestMultiplePermissionsRequestor() {
    }

    @Override
    public void onDestroy() {

    }
}
