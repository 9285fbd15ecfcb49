/*
 * Static hooks for an ExtendedLifecycleObserver, one for each lifecycle event: ON_CREATE,
 * ON_START, ON_RESUME, ON_PAUSE, ON_STOP and ON_DESTROY. Each hook passes the name of the event
 * and the observer's simple class name to l.a.a.d.l and does nothing else. setLifeCycleOwner is
 * the only method with a real effect: it attaches the observer to the fragment held by a
 * FragmentLifecycleHolder.
 */
package app.lifecycle2;

import timber.log.Timber;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;

public final class LifecycleObserverDefaults {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE) public static void onCreate(ExtendedLifecycleObserver lifecycleObserver) {
        Timber.v("%s onCreate", lifecycleObserver.getClass().getSimpleName());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START) public static void onStart(ExtendedLifecycleObserver lifecycleObserver) {
        Timber.v("%s onStart", lifecycleObserver.getClass().getSimpleName());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME) public static void onResume(ExtendedLifecycleObserver lifecycleObserver) {
        Timber.v("%s onResume", lifecycleObserver.getClass().getSimpleName());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE) public static void onPause(ExtendedLifecycleObserver lifecycleObserver) {
        Timber.v("%s onPause", lifecycleObserver.getClass().getSimpleName());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP) public static void onStop(ExtendedLifecycleObserver lifecycleObserver) {
        Timber.v("%s onStop", lifecycleObserver.getClass().getSimpleName());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY) public static void onDestroy(ExtendedLifecycleObserver lifecycleObserver) {
        Timber.v("%s onDestroy", lifecycleObserver.getClass().getSimpleName());
    }

    /**
     * The cast means only FragmentLifecycleHolder works here; any other LifecycleHolder throws
     * ClassCastException before the observer reaches fragment.S.a.
     */
    public static void setLifeCycleOwner(ExtendedLifecycleObserver extendedLifecycleObserver, LifecycleHolder lifecycleHolder) {
        FragmentLifecycleHolder fragmentLifecycleHolder = (FragmentLifecycleHolder) lifecycleHolder;
        fragmentLifecycleHolder.fragment.getLifecycle().addObserver(extendedLifecycleObserver);
    }

}
