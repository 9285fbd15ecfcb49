/*
 * Presenter that asks for the overlay permission through a ManageOverlayPermissionRequestor and
 * publishes the result as a Resource in permissionState. Each onResume marks the state as loading
 * and runs OverlayPermissionChecker on executor, with OverlayPermissionCallback handling the
 * outcome. This repeats until disablePermissionCheck clears permissionCheckPending.
 * attachLifecycle attaches the requestor and registers this presenter with the owner.
 */
package com.tools.screenshot.permission.overlay;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.zaltaza.android.wheelie.permission.ManageOverlayPermissionRequestor;
import com.zaltaza.android.wheelie.permission.OverlayRequestor;
import app.permission.overlay.NoOpOverlayListener;
import app.permission.overlay.OverlayPermissionCallback;
import app.permission.overlay.OverlayPermissionChecker;
import app.permission.overlay.OverlayPermissionPresenter;
import app.resource.ComponentHost;
import app.resource.Resource;
import app.resource.ResourceSingleLiveData;
import app.tasks.Task;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class WheelieOverlayPermission implements OverlayPermissionPresenter {

    public final Context context;
    public final OverlayRequestor requestor;

    public final ResourceSingleLiveData<Boolean> permissionState = new ResourceSingleLiveData<>();
    /**
     * Starts true so the first resume runs a check. This class never sets it back to true, so once
     * disabled, checks stop for good.
     */
    public final AtomicBoolean permissionCheckPending = new AtomicBoolean(true);

    /**
     * Public and non-final, so a different Executor can be assigned before onResume runs the
     * check.
     */
    public Executor executor = Task.BACKGROUND_EXECUTOR;

    public WheelieOverlayPermission(Context context, ManageOverlayPermissionRequestor requestor) {
        this.context = context;
        this.requestor = requestor;
    }

    @Override
    public void requestOverlayPermission(String unused, OverlayRequestor.OverlayRequestCallback requestCallback) {
        requestor.requestPermission(null, NoOpOverlayListener.INSTANCE);
    }

    @Override
    public void disablePermissionCheck() {
        permissionCheckPending.set(false);
    }

    @Override
    public LiveData<Resource<Boolean>> getPermissionState() {
        return permissionState;
    }

    @Override
    public void onResume() {
        // Re-check the permission in the background on every resume until checks are disabled
        if (permissionCheckPending.get()) {
            permissionState.setLoading();

            app.task.Task.fromExecutor(executor, new OverlayPermissionChecker(this))
                    .mapOptional(new OverlayPermissionCallback(this));
        }
    }

    @Override
    public void attachLifecycle(ComponentHost lifecycleOwner) {
        requestor.attachTo(lifecycleOwner);
        lifecycleOwner.getLifecycle().addObserver(this);
    }
}
