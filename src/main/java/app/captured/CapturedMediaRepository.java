/*
 * Source of captured media items that listeners can watch and that follows a host lifecycle.
 * getItems and getAllItems both return items of type T. Every HostLifecycleObserver callback is
 * declared again here with its OnLifecycleEvent annotation, so implementations receive each event.
 */
package app.captured;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.observable.ListObservable;
import app.resource.HostLifecycleObserver;

import java.util.List;

public interface CapturedMediaRepository<T> extends ListObservable<CapturedMediaRepository.Listener>, HostLifecycleObserver {

    void addListener(Listener listener);

    void removeListener(Listener listener);

    List<T> getItems();

    List<T> getAllItems();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    default void onAnyEvent() {
        CapturedMediaLifecycleKt.$default$onAnyEvent(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    default void onCreate() {
        CapturedMediaLifecycleKt.$default$onCreate(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    default void onDestroy() {
        CapturedMediaLifecycleKt.$default$onDestroy(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    default void onPause() {
        CapturedMediaLifecycleKt.$default$onPause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    default void onResume() {
        CapturedMediaLifecycleKt.$default$onResume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    default void onStart() {
        CapturedMediaLifecycleKt.$default$onStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    default void onStop() {
        CapturedMediaLifecycleKt.$default$onStop(this);
    }

    /**
     * Signals only that something changed and carries no data; ItemsListener adds the loaded list.
     */
    interface Listener {

        void onChanged();
    }
}
