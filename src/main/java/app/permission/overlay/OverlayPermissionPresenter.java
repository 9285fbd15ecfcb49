/*
 * Combines the overlay requester role with a request action and an observable permission state.
 * Every lifecycle method inherited from OverlayRequestor is redeclared and tagged @u with its
 * matching h_2.a constant, from ON_ANY through ON_STOP.
 */
package app.permission.overlay;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.zaltaza.android.wheelie.permission.OverlayRequestor;
import app.resource.ComponentHost;
import app.resource.LifecycleBindings;
import app.resource.Resource;

public interface OverlayPermissionPresenter extends OverlayRequestor {

    void requestOverlayPermission(String settingAction, OverlayRequestor.OverlayRequestCallback requestCallback);

    /** Asks without waiting for the answer, which reaches the screen through getPermissionState. */
    default void requestOverlayPermission() {
        requestOverlayPermission(null, NoOpOverlayListener.INSTANCE);
    }

    @Override
    default void requestPermission(String permission, OverlayRequestor.OverlayRequestCallback callback) {
        requestOverlayPermission(permission, callback);
    }

    void disablePermissionCheck();

    void attachLifecycle(ComponentHost host);

    /** Screens attach every repository with attachTo; for this presenter that is attachLifecycle. */
    @Override
    default void attachTo(ComponentHost host) {
        attachLifecycle(host);
    }

    LiveData<Resource<Boolean>> getPermissionState();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    default void onAnyEvent() {
        LifecycleBindings.onAnyEvent(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    default void onCreate() {
        LifecycleBindings.onCreate(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    default void onDestroy() {
        LifecycleBindings.onDestroy(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    default void onPause() {
        LifecycleBindings.onPause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    default void onResume() {
        LifecycleBindings.onResume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    default void onStart() {
        LifecycleBindings.onStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    default void onStop() {
        LifecycleBindings.onStop(this);
    }

}
