/*
 * Base OverlayPermissionPresenter that forwards every call unchanged to a wrapped presenter.
 * Subclasses override only the calls whose behaviour they alter and inherit plain delegation for
 * the rest.
 */
package com.tools.screenshot.permission.overlay;

import androidx.lifecycle.LiveData;

import com.zaltaza.android.wheelie.permission.OverlayRequestor;
import app.permission.overlay.OverlayPermissionPresenter;
import app.resource.ComponentHost;
import app.resource.Resource;

public abstract class DelegatingOverlayPermission implements OverlayPermissionPresenter {

    /**
     * Fixed at construction, and every forwarded call reaches this instance, so it must not be
     * null.
     */
    public final OverlayPermissionPresenter delegate;

    public DelegatingOverlayPermission(OverlayPermissionPresenter delegate) {
        this.delegate = delegate;
    }

    @Override
    public void requestOverlayPermission(String settingAction, OverlayRequestor.OverlayRequestCallback requestCallback) {
        delegate.requestOverlayPermission(settingAction, requestCallback);
    }

    @Override
    public void disablePermissionCheck() {
        delegate.disablePermissionCheck();
    }

    @Override
    public LiveData<Resource<Boolean>> getPermissionState() {
        return delegate.getPermissionState();
    }

    @Override
    public void attachLifecycle(ComponentHost lifecycleOwner) {
        delegate.attachLifecycle(lifecycleOwner);
    }
}
