/*
 * Joins UpdateRouter and ActivityHost and repeats their lifecycle methods with the same @u event
 * tags; onDestroy again has no tag.
 */
package app.update;

import androidx.lifecycle.OnLifecycleEvent;

public interface UpdateObserver extends UpdateRouter, ActivityHost {

    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_ANY)
    default void onAnyEvent() {
        ObserverDefaults.onAnyEvent(this);
    }

    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_CREATE)
    default void onCreate() {
        ObserverDefaults.onCreate(this);
    }

    @Override
    default void onDestroy() {
        ObserverDefaults.onDestroy(this);
    }

    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
    default void onPause() {
        ObserverDefaults.onPause(this);
    }

    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
    default void onResume() {
        ObserverDefaults.onResume(this);
    }

    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
    default void onStart() {
        ObserverDefaults.onStart(this);
    }

    @Override
    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
    default void onStop() {
        ObserverDefaults.onStop(this);
    }

}
