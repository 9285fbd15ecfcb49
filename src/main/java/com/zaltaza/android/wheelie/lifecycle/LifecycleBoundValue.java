/*
 * Holds a value for as long as the lifecycle it observes lasts: the value is dropped when that
 * lifecycle is destroyed, so a fragment's view binding does not outlive its view.
 */
package com.zaltaza.android.wheelie.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class LifecycleBoundValue<T> implements LifecycleObserver {

    public T value;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        value = null;
    }
}
