/*
 * Item selector whose every HostValueObserver operation forwards to one shared selection
 * observable, so listeners, subscribed callbacks and cleared items all go through that single
 * ListObservable. Destruction reuses clear(), which empties it through removeAllObservers, so
 * overriding that also changes what onDestroy does.
 */
package com.zaltaza.android.wheelie.recyclerview.adapter.selection;

import app.util.callback.Callback;
import app.resource.HostValueObserver;
import app.util.observable.ListObservable;
import app.util.observable.ObservableSet;
import ui.actionmode.ActionModeLifecycleCallbacks.StateListener;

public abstract class AbstractRecyclerViewItemSelector implements HostValueObserver<StateListener> {

    /**
     * Final, so one observable serves the selector for its whole life.
     */
    public final ListObservable<StateListener> selection = ObservableSet.create();

    @Override
    public void removeAllObservers() {
        selection.removeAllObservers();
    }

    @Override
    public void addObserver(StateListener listener) {
        selection.addObserver(listener);
    }

    @Override
    public void removeObserver(StateListener listener) {
        selection.removeObserver(listener);
    }

    @Override
    public void onDestroy() {
        clear();
    }

    @Override
    public void forEachObserver(Callback<StateListener> callback) {
        selection.forEachObserver(callback);
    }
}
