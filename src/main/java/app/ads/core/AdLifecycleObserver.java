/*
 * Contract for an ad component that follows the host lifecycle: callers register listeners and
 * turn ad requests into observable results. Every inherited lifecycle callback is declared again
 * with a u annotation whose h_2.a value matches the callback's name.
 */
package app.ads.core;

import androidx.lifecycle.LiveData;

import c.s.h_2;
import c.s.u;

import app.resource.HostLifecycleObserver;

public interface AdLifecycleObserver extends HostLifecycleObserver {
    
    void addListener(AdListener listener);

    /**
     * Gives back a LiveData through which the outcome for this request arrives as AdLoadResult
     * values.
     */
    LiveData<AdLoadResult> observeAd(AdRequest adRequest);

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
