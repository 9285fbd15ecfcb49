/*
 * Requests one permission through an activity result launcher, answering at once when the subclass
 * reports it already granted. attachTo must run first: it stores the host, observes the host's
 * lifecycle, and registers the subclass's request contract with a PermissionResultCallback for
 * this requestor. requestPermission then records the pending callback and launches the request.
 * onDestroy clears all three fields.
 */
package com.zaltaza.android.wheelie.permission;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import app.resource.ComponentHost;
import com.zaltaza.android.wheelie.permission.OverlayRequestor.OverlayRequestCallback;

/**
 * Requests a single permission.
 */
public abstract class AbstractSinglePermissionRequestor implements OverlayRequestor {

    public ComponentHost host;
    public ActivityResultLauncher<String> launcher;
    public PermissionCallback pendingRequest;

    public AbstractSinglePermissionRequestor() {
    }

    @Override
    public void requestPermission(String permission, OverlayRequestCallback callback) {
        // An already granted permission answers GRANTED immediately and launches nothing.
        if (isGranted(permission)) {
            callback.onResult(PermissionResult.GRANTED);
            return;
        }
        PermissionResult.Contract contract = createContract();
        contract.request(permission, host.getAppCompatActivity());
        // Only one pending request is kept. A second call before the result arrives replaces the
        // earlier callback.
        pendingRequest = new PermissionCallback(contract, callback);
        launcher.launch(permission, null);
    }

    @Override
    public void onDestroy() {
        pendingRequest = null;
        launcher = null;
        host = null;
    }

    @Override
    public void attachTo(ComponentHost container) {
        host = container;
        container.getLifecycle()
                .addObserver(this);
        PermissionResultCallback resultCallback = new PermissionResultCallback(this);
        launcher = container.registerForActivityResult(createRequestContract(), resultCallback);
    }

    public abstract boolean isGranted(String permission);

    public abstract PermissionResult.Contract createContract();

    public abstract ActivityResultContract<String, Boolean> createRequestContract();

    /**
     * Pairs the contract used for a request with the caller's callback. onResult does nothing but
     * forward the result to the caller.
     */
    public static class PermissionCallback implements OverlayRequestCallback {

        public final PermissionResult.Contract contract;
        public final OverlayRequestCallback callback;

        public PermissionCallback(PermissionResult.Contract contract, OverlayRequestCallback callback) {
            this.contract = contract;
            this.callback = callback;
        }

        @Override
        public void onResult(PermissionResult result) {
            callback.onResult(result);
        }
    }
}
