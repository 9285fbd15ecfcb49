/*
 * Contract for an ad component that follows the host lifecycle: callers register listeners and
 * turn ad requests into observable results. Every inherited lifecycle callback is declared again
 * with an OnLifecycleEvent annotation whose event matches the callback's name.
 */
package app.ads.core;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.resource.HostLifecycleObserver;

public interface AdLifecycleObserver extends HostLifecycleObserver {
    
    void addListener(AdListener listener);

    /**
     * Gives back a LiveData through which the outcome for this request arrives as AdLoadResult
     * values.
     */
    LiveData<AdLoadResult> observeAd(AdRequest adRequest);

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
