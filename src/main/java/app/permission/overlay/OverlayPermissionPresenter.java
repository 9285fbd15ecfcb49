/*
 * Combines the overlay requester role with a request action and an observable permission state.
 * Every lifecycle method inherited from OverlayRequestor is redeclared and tagged @u with its
 * matching h_2.a constant, from ON_ANY through ON_STOP.
 */
package app.permission.overlay;

import androidx.lifecycle.LiveData;

import c.s.h_2;
import c.s.u;

import app.permission.OverlayRequestor;
import app.resource.Resource;

public interface OverlayPermissionPresenter extends OverlayRequestor {

    void requestOverlayPermission();

    LiveData<Resource<Boolean>> getPermissionState();

    @Override
    @u(h_2.a.ON_ANY)
    void onAnyEvent();

    @Override
    @u(h_2.a.ON_CREATE)
    void onCreate();

    @Override
    @u(h_2.a.ON_DESTROY)
    void onDestroy();

    @Override
    @u(h_2.a.ON_PAUSE)
    void onPause();

    @Override
    @u(h_2.a.ON_RESUME)
    void onResume();

    @Override
    @u(h_2.a.ON_START)
    void onStart();

    @Override
    @u(h_2.a.ON_STOP)
    void onStop();

}
