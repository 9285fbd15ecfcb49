/*
 * Exposes the purchases result as LiveData and adds discount checks through DiscountChecker. Every
 * lifecycle method from HostLifecycleObserver is redeclared and tagged @u with the matching h_2.a
 * constant.
 */
package app.premium.billing;

import androidx.lifecycle.LiveData;

import c.s.h_2;
import c.s.u;

import app.resource.HostLifecycleObserver;
import app.resource.Resource;

public interface PurchasesPresenter extends HostLifecycleObserver, DiscountChecker {

    LiveData<Resource<InAppPurchasesResult>> getPurchases();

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
