package app.update;

import app.resource.LifecycleBindings;

import androidx.lifecycle.OnLifecycleEvent;

public final class ActivityHostDefaults {

    public static void onDestroy(final ActivityHost thiz) {
        thiz.clear();
    }


    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_ANY)
    public static void onAnyEvent(final ActivityHost thiz) {
        LifecycleBindings.onAnyEvent(thiz);
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_CREATE)
    public static void onCreate(final ActivityHost thiz) {
        LifecycleBindings.onCreate(thiz);
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
    public static void onPause(final ActivityHost thiz) {
        LifecycleBindings.onPause(thiz);
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
    public static void onResume(final ActivityHost thiz) {
        LifecycleBindings.onResume(thiz);
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
    public static void onStart(final ActivityHost thiz) {
        LifecycleBindings.onStart(thiz);
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
    public static void onStop(final ActivityHost thiz) {
        LifecycleBindings.onStop(thiz);
    }

}
