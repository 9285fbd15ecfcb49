/*
 * Delegate behind the deletion screen. SelectionListeners can watch it, it follows the host
 * lifecycle, and it acts as a MediaFilter. It offers batch deletion that returns a collection,
 * deletion of one item or a list with callbacks, a confirm step and a canDelete check.
 */
package app.delete;

import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.util.observable.ListObservable;
import app.resource.HostLifecycleObserver;

import java.util.function.Consumer;

import java.util.Collection;
import java.util.List;

public interface DeleteMediaViewContract extends ListObservable<SelectionListener>, HostLifecycleObserver, MediaFilter {

    /**
     * DeleteAllCallable calls this directly from call, so it runs on whatever thread runs that
     * callable.
     */
    Collection<Uri> deleteUris(List<Uri> uris);

    void deleteMediaUri(Uri mediaUri, Consumer<Uri> callback);

    void deleteUriList(List<Uri> items, Consumer<List<Uri>> callback);

    void confirmDelete();

    boolean canDelete();

    /**
     * Each lifecycle callback is declared again with its annotation, so the contract itself
     * carries the mapping from event to method.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    default void onAnyEvent() { HostLifecycleObserver.super.onAnyEvent(); }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    default void onCreate() { HostLifecycleObserver.super.onCreate(); }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    default void onDestroy() { HostLifecycleObserver.super.onDestroy(); }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    default void onPause() { HostLifecycleObserver.super.onPause(); }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    default void onResume() { HostLifecycleObserver.super.onResume(); }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    default void onStart() { HostLifecycleObserver.super.onStart(); }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    default void onStop() { HostLifecycleObserver.super.onStop(); }
}
