/*
 * Static versions of the lifecycle methods, each taking the ActionModeLifecycleCallbacks to act on
 * as a parameter. All but onDestroy forward to the matching LifecycleBindings method; onDestroy
 * instead calls clear and has no @OnLifecycleEvent annotation.
 */
package ui.actionmode;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.resource.LifecycleBindings;

public final class ActionModeLifecycleDefaults {

    public static void onDestroy(ActionModeLifecycleCallbacks callbacks) {
        callbacks.clear();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public static void onAnyEvent(ActionModeLifecycleCallbacks callbacks) {
        LifecycleBindings.onAnyEvent(callbacks);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public static void onCreate(ActionModeLifecycleCallbacks callbacks) {
        LifecycleBindings.onCreate(callbacks);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public static void onPause(ActionModeLifecycleCallbacks callbacks) {
        LifecycleBindings.onPause(callbacks);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public static void onResume(ActionModeLifecycleCallbacks callbacks) {
        LifecycleBindings.onResume(callbacks);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public static void onStart(ActionModeLifecycleCallbacks callbacks) {
        LifecycleBindings.onStart(callbacks);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public static void onStop(ActionModeLifecycleCallbacks callbacks) {
        LifecycleBindings.onStop(callbacks);
    }
}
