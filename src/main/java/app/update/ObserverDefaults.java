/*
 * Static forms of the lifecycle methods, each taking the observer as thiz: onDestroy clears its listeners,
 * and every other event is passed unchanged to the LifecycleBindings method of the same name. Each
 * of those forwarders carries the @u tag for its event, while onDestroy has none.
 */
package app.update;

import app.resource.LifecycleBindings;

import androidx.lifecycle.OnLifecycleEvent;

public final class ObserverDefaults {

    public static void onDestroy(final UpdateObserver thiz) {
        thiz.clear();
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_ANY)
    public static void onAnyEvent(final UpdateObserver thiz) {
        LifecycleBindings.onAnyEvent(thiz);
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_CREATE)
    public static void onCreate(final UpdateObserver thiz) {
        LifecycleBindings.onCreate(thiz);
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
    public static void onPause(final UpdateObserver thiz) {
        LifecycleBindings.onPause(thiz);
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
    public static void onResume(final UpdateObserver thiz) {
        LifecycleBindings.onResume(thiz);
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
    public static void onStart(final UpdateObserver thiz) {
        LifecycleBindings.onStart(thiz);
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
    public static void onStop(final UpdateObserver thiz) {
        LifecycleBindings.onStop(thiz);
    }

}
