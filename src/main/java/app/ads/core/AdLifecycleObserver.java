/*
 * Contract for an ad component that follows the host lifecycle: callers register listeners and
 * turn ad requests into observable results. Every inherited lifecycle callback is declared again
 * with a u annotation whose h_2.a value matches the callback's name.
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
    default void onAnyEvent() { HostLifecycleObserver.super.onAnyEvent(); }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    default void onCreate() { HostLifecycleObserver.super.onCreate(); }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    default void onDestroy() { HostLifecycleObserver.super.onDestroy(); }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    default void onPause() { HostLifecycleObserver.super.onPause(); }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    default void onResume() { HostLifecycleObserver.super.onResume(); }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    default void onStart() { HostLifecycleObserver.super.onStart(); }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    default void onStop() { HostLifecycleObserver.super.onStop(); }
}
