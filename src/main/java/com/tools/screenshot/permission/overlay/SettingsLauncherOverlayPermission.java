/*
 * Presenter decorator that catches ActivityNotFoundException when the delegate cannot open the
 * overlay setting, and then runs OpenAppSettingsConsumer on the attached host instead. The host is
 * kept from attachLifecycle until onDestroy, so the fallback works only while a host is attached.
 */
package com.tools.screenshot.permission.overlay;

import android.content.ActivityNotFoundException;

import androidx.lifecycle.LiveData;

import com.zaltaza.android.wheelie.permission.OverlayRequestor;
import app.permission.overlay.OverlayPermissionPresenter;
import app.permission.overlay.OpenAppSettingsConsumer;
import app.resource.ComponentHost;
import app.resource.Resource;

import java.util.Optional;

public class SettingsLauncherOverlayPermission extends DelegatingOverlayPermission {

    /**
     * Null before attachLifecycle and after onDestroy; in those windows a failed request does
     * nothing.
     */
    public ComponentHost host;

    public SettingsLauncherOverlayPermission(OverlayPermissionPresenter delegate) {
        super(delegate);
    }

    @Override
    public void requestOverlayPermission(String settingAction, OverlayRequestor.OverlayRequestCallback requestCallback) {
        try {
            delegate.requestOverlayPermission(settingAction, requestCallback);
        } catch (ActivityNotFoundException e) {
            Optional.ofNullable(host).ifPresent(OpenAppSettingsConsumer.INSTANCE);
        }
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
    public void onDestroy() {
        host = null;
    }

    @Override
    public void attachLifecycle(ComponentHost lifecycleOwner) {
        // The host is stored before the delegate attaches, so the fallback is ready once attaching
        // finishes.
        host = lifecycleOwner;
        lifecycleOwner.getLifecycle().addObserver(this);
        super.attachLifecycle(lifecycleOwner);
    }
}
