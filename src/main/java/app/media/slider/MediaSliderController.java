/*
 * Contract for the object that manages the slider's items. It removes and deletes items, supplies
 * print data, builds items from an Intent, notifies SelectionListener observers, and follows the
 * host lifecycle.
 */
package app.media.slider;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.delete.SelectionListener;
import app.util.observable.ListObservable;
import app.print.PrintData;
import app.recycler.listener.Item;
import app.resource.HostLifecycleObserver;
import app.util.callback.Callback;

public interface MediaSliderController extends ListObservable<SelectionListener>,
        HostLifecycleObserver {

    /**
     * DeleteConsumer calls removeItem directly on a click, whereas deleteItem is reached through
     * SliderDeleteCallable when its call runs.
     */
    void removeItem(Item item);

    void deleteItem(Item item);

    void onItemLoaded(SelectionListener listener);

    void showItem(SelectionListener listener);

    /**
     * ItemDataCallable wraps this result in an OpenMediaSliderItemLifecycleCallback.
     */
    PrintData getPrintData(Item item);

    SliderItems createItemFromIntent(Intent intent);

    /**
     * Each lifecycle default only forwards to HostLifecycleObserver's own default. The annotation
     * binds it to the matching event once the implementation is registered as a lifecycle
     * observer, and ON_ANY runs on every event in addition to the specific handler.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    default void onAnyEvent() {
        HostLifecycleObserver.super.onAnyEvent();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    default void onCreate() {
        HostLifecycleObserver.super.onCreate();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    default void onDestroy() {
        HostLifecycleObserver.super.onDestroy();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    default void onPause() {
        HostLifecycleObserver.super.onPause();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    default void onResume() {
        HostLifecycleObserver.super.onResume();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    default void onStart() {
        HostLifecycleObserver.super.onStart();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    default void onStop() {
        HostLifecycleObserver.super.onStop();
    }

    /**
     * These hooks have empty defaults, so implementations override only the notifications they
     * need.
     */
    default void release() {
        SliderLifecycleDefaults.release(this);
    }

    default void onMediaShown(Object listener) {
        SliderLifecycleDefaults.onMediaShown(this, listener);
    }

    default void onMediaHidden(Object listener) {
        SliderLifecycleDefaults.onMediaHidden(this, listener);
    }

    default void addListener(SelectionListener listener) {
        SliderLifecycleDefaults.addListener(this, listener);
    }

    default void removeListener(SelectionListener listener) {
        SliderLifecycleDefaults.removeListener(this, listener);
    }

    default void addCallback(Callback<SelectionListener> callback) {
        SliderLifecycleDefaults.addCallback(this, callback);
    }

    default void onItemDeleted(SelectionListener listener) {

    }

    default void onItemAction(Callback callback) {

    }

    default void onItemSelected(SelectionListener listener) {

    }

    default void onEmpty() {

    }
}
