/*
 * Each helper receives the screen as an explicit argument. onDestroy calls release. The show and
 * hide helpers cast a raw value to ScreenEvent before calling showEvent or hideEvent. The create,
 * start, resume, pause, stop and any-event helpers pass the screen on to
 * HostLifecycleObserverDefaults.
 */
package app.consent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import app.resource.LifecycleBindings;

// Static bodies of the ConsentScreen default methods, called by its implementations.
public final class LifecycleDelegates {

    /**
     * Unlike the helpers below, it carries no lifecycle annotation, and release is its only step.
     */
    public static void $default$onDestroy(ConsentScreen screen) {
        screen.clear();
    }

    /**
     * A value that is not a ScreenEvent fails with ClassCastException before showEvent is reached;
     * the same holds for hideEvent below.
     */
    public static void delegateShowEvent(ConsentScreen screen, Object value) {
        screen.showEvent((ConsentScreen.ScreenEvent) value);
    }

    public static void delegateHideEvent(ConsentScreen screen, Object value) {
        screen.hideEvent((ConsentScreen.ScreenEvent) value);
    }

    /**
     * These annotations repeat those on ConsentScreen; the work is done by
     * HostLifecycleObserverDefaults with the screen as its argument.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public static void $default$onAnyEvent(ConsentScreen screen) {
        LifecycleBindings.onAnyEvent(screen);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public static void $default$onCreate(ConsentScreen screen) {
        LifecycleBindings.onCreate(screen);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public static void $default$onPause(ConsentScreen screen) {
        LifecycleBindings.onPause(screen);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public static void $default$onResume(ConsentScreen screen) {
        LifecycleBindings.onResume(screen);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public static void $default$onStart(ConsentScreen screen) {
        LifecycleBindings.onStart(screen);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public static void $default$onStop(ConsentScreen screen) {
        LifecycleBindings.onStop(screen);
    }

    /**
     * Both event handlers are empty, so an implementation that delegates here ignores the event.
     */
    public static void handleEvent(ConsentScreen screen, ConsentScreen.ScreenEvent event) {
    }

    public static void handleSecondEvent(ConsentScreen screen, ConsentScreen.ScreenEvent event) {
    }
}
