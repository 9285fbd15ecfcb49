/*
 * Source of captured media items that listeners can watch and that follows a host lifecycle.
 * getItems and getAllItems both return items of type T. Every HostLifecycleObserver callback is
 * declared again here with its OnLifecycleEvent annotation, so implementations receive each event.
 */
package app.captured;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.util.observable.ListObservable;
import app.resource.HostLifecycleObserver;

import java.util.List;

public interface CapturedMediaRepository<T> extends ListObservable<CapturedMediaRepository.Listener>, HostLifecycleObserver {

    void addListener(Listener listener);

    void removeListener(Listener listener);

    List<T> getItems();

    List<T> getAllItems();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAnyEvent();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

    /**
     * Signals only that something changed and carries no data; ItemsListener adds the loaded list.
     */
    interface Listener {

        void onChanged();
    }
}
