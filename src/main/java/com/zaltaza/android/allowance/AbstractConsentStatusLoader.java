/*
 * Base lifecycle observer for consent status loading; its destroy callback is a no-op.
 */
package com.zaltaza.android.allowance;

import app.resource.HostLifecycleObserver;

public abstract class AbstractConsentStatusLoader implements HostLifecycleObserver {

    // Replaces the inherited destroy handling with a no-op.
    @Override
    public void onDestroy() {

    }
}
