/*
 * Static helpers that a CapturedMediaRepository implementation can call. The add and remove
 * bridges cast an untyped listener to Listener and forward it to the repository. Each lifecycle
 * default forwards the same repository to the matching HostLifecycleObserverDefaults method. The
 * listener-added and listener-removed hooks have empty bodies.
 */
package app.captured;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.resource.LifecycleBindings;

// Static bridges and default bodies for CapturedMediaRepository.
public final class CapturedMediaLifecycleKt {

    /**
     * The cast throws ClassCastException for any object that is not a Listener; null passes the
     * cast and reaches the repository.
     */
    public static void addListener(CapturedMediaRepository repository, Object listener) {
        repository.addListener((CapturedMediaRepository.Listener) listener);
    }

    public static void removeListener(CapturedMediaRepository repository, Object listener) {
        repository.removeListener((CapturedMediaRepository.Listener) listener);
    }

    /**
     * Each default below adds nothing of its own; its annotation names the lifecycle event it maps
     * to.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public static void $default$onAnyEvent(CapturedMediaRepository repository) {
        LifecycleBindings.onAnyEvent(repository);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public static void $default$onCreate(CapturedMediaRepository repository) {
        LifecycleBindings.onCreate(repository);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public static void $default$onDestroy(CapturedMediaRepository repository) {
        LifecycleBindings.onDestroy(repository);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public static void $default$onPause(CapturedMediaRepository repository) {
        LifecycleBindings.onPause(repository);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public static void $default$onResume(CapturedMediaRepository repository) {
        LifecycleBindings.onResume(repository);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public static void $default$onStart(CapturedMediaRepository repository) {
        LifecycleBindings.onStart(repository);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public static void $default$onStop(CapturedMediaRepository repository) {
        LifecycleBindings.onStop(repository);
    }

    /**
     * Empty: adding or removing a listener through these defaults causes no side effect.
     */
    public static void onListenerAdded(CapturedMediaRepository repository, CapturedMediaRepository.Listener listener) {
    }

    public static void onListenerRemoved(CapturedMediaRepository repository, CapturedMediaRepository.Listener listener) {
    }
}
