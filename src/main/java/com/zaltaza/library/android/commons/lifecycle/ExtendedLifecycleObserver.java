/*
 * A lifecycle observer whose event hooks are default methods: each one logs through
 * LifecycleObserverDefaults unless the implementer overrides it. setLifeCycleOwner attaches the
 * observer to the fragment of a FragmentLifecycleHolder.
 */
package com.zaltaza.library.android.commons.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle2.LifecycleHolder;
import app.lifecycle2.LifecycleObserverDefaults;

public interface ExtendedLifecycleObserver extends LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    default void onCreate() {
        LifecycleObserverDefaults.onCreate(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    default void onStart() {
        LifecycleObserverDefaults.onStart(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    default void onResume() {
        LifecycleObserverDefaults.onResume(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    default void onPause() {
        LifecycleObserverDefaults.onPause(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    default void onStop() {
        LifecycleObserverDefaults.onStop(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    default void onDestroy() {
        LifecycleObserverDefaults.onDestroy(this);
    }

    default void setLifeCycleOwner(LifecycleHolder lifecycleHolder) {
        LifecycleObserverDefaults.setLifeCycleOwner(this, lifecycleHolder);
    }
}
