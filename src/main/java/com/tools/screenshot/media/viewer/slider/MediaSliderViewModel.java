/*
 * Wraps a MediaSliderController so the slider's long work runs off the main thread and its results
 * reach the fragment through handlers and LiveData. The constructor registers this object as a
 * selection listener on the wrapped controller, and onCleared removes it again. Loading, deleting
 * and print data go through background tasks whose results arrive through handlers instead of
 * return values, while removeItem and attachTo pass straight to the delegate.
 */
package com.tools.screenshot.media.viewer.slider;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.util.callback.Callback;
import app.resource.LifecycleBindings;
import app.resource.ComponentHost;
import app.print.PrintData;
import app.tasks.Task;
import app.lifecycle2.ObserverViewModel;
import app.delete.SelectionEvents;
import app.delete.SelectionListener;
import app.media.slider.ItemDataCallable;
import app.media.slider.LoadSliderItemsCallable;
import app.media.slider.MediaSliderController;
import app.media.slider.MediaSliderItemsHandler;
import app.media.slider.SliderDeleteCallable;
import app.media.slider.SliderEventHandler;
import app.media.slider.SliderItems;
import app.media.slider.SliderLifecycleDefaults;
import app.media.slider.UriActionListener;
import app.recycler.listener.Item;

public class MediaSliderViewModel extends ObserverViewModel implements MediaSliderController, SelectionListener {

    /**
     * The wrapped controller that does the work; the fragment also attaches to it directly.
     */
    public final MediaSliderController delegate;

    public MediaSliderViewModel(MediaSliderController controller) {
        delegate = controller;
        controller.addListener(this);
    }

    @Override
    public PrintData getPrintData(Item item) {
        // The print data is built in a background task and handed to SliderEventHandler on the
        // background executor; null is returned at once, so callers must not rely on the return
        // value.
        Task.callBackground(new ItemDataCallable(this, item))
                .continueWith(new SliderEventHandler(this), Task.BACKGROUND_EXECUTOR, null);
        return null;
    }

    @Override
    public void onDeleteRequested(Uri uri) {
        UriActionListener action = new UriActionListener(uri);
        // postValue works from any thread; LiveData delivers the value on the main thread, and if
        // several are posted before delivery only the last reaches observers.
        observerLiveData.postValue(action);
    }

    @Override
    public void deleteItem(Item item) {
        // Runs the deletion in the background and returns right away.
        Task.callBackground(new SliderDeleteCallable(this, item));
    }

    @Override
    public SliderItems createItemFromIntent(Intent intent) {
        LoadSliderItemsCallable callable = new LoadSliderItemsCallable(this, intent);
        // Loads the items on the view model's executor and passes them to MediaSliderItemsHandler;
        // the result arrives there, not through the null return.
        Task.callAsync(callable, executor)
                .continueWith(new MediaSliderItemsHandler(this), Task.UI_THREAD_EXECUTOR, null);
        return null;
    }

    @Override
    public void removeItem(Item item) {
        delegate.removeItem(item);
    }

    @Override
    public void onCleared() {
        // Undoes the registration made in the constructor so the controller stops calling back
        // into a cleared view model.
        delegate.removeListener(this);
    }

    @Override
    public void attachTo(ComponentHost host) {
        delegate.attachTo(host);
    }

    @Override
    public void release() {
        SliderLifecycleDefaults.release(this);
    }

    @Override
    public void onMediaChanged(Uri uri) {
        SelectionEvents.onMediaSelected(this, uri);
    }

    @Override
    public void onMediaShown(Object item) {
        SliderLifecycleDefaults.onMediaShown(this, item);
    }

    @Override
    public void onMediaHidden(Object item) {
        SliderLifecycleDefaults.onMediaHidden(this, item);
    }

    @Override
    public void onIndexChanged(int index) {
        SelectionEvents.onIndexSelected(this, index);
    }

    @Override
    public void removeListener(SelectionListener listener) {
        SliderLifecycleDefaults.removeListener(this, listener);
    }

    @Override
    public void addListener(SelectionListener listener) {
        SliderLifecycleDefaults.addListener(this, listener);
    }

    /**
     * The lifecycle callbacks only forward to LifecycleBindings defaults.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        LifecycleBindings.onAnyEvent(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        LifecycleBindings.onCreate(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        LifecycleBindings.onDestroy(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleBindings.onPause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LifecycleBindings.onResume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LifecycleBindings.onStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleBindings.onStop(this);
    }

    @Override
    public void addCallback(Callback callback) {
        SliderLifecycleDefaults.addCallback(this, callback);
    }

    @Override
    public void addObserver(SelectionListener listener) {
        delegate.addObserver(listener);
    }

    @Override
    public void removeObserver(SelectionListener listener) {
        delegate.removeObserver(listener);
    }

    @Override
    public void removeAllObservers() {
        delegate.removeAllObservers();
    }

    @Override
    public void forEachObserver(Callback<SelectionListener> callback) {
        delegate.forEachObserver(callback);
    }

    @Override
    public void showItem(SelectionListener listener) {
        delegate.showItem(listener);
    }

    @Override
    public void onItemLoaded(SelectionListener listener) {
        delegate.onItemLoaded(listener);
    }
}
