/*
 * Exposes the purchases result as LiveData and adds discount checks through DiscountChecker. Every
 * lifecycle method from HostLifecycleObserver is redeclared and tagged @u with the matching h_2.a
 * constant.
 */
package app.premium.billing;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.resource.HostLifecycleObserver;
import app.resource.Resource;

public interface PurchasesPresenter extends HostLifecycleObserver, DiscountChecker {

    LiveData<Resource<InAppPurchasesResult>> getPurchases();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAnyEvent();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

}
