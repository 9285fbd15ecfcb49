/*
 * Base for item selectors that keep their StateListener observers in the shared tracker and
 * forward every observer call to it. onDestroy empties that list, so every listener registered
 * before destruction is dropped.
 */
package com.zaltaza.library.android.commons.recyclerview.adapter.selection;

import app.util.observable.ListObservable;
import app.util.observable.ObservableSet;
import app.util.callback.Callback;

import ui.actionmode.ActionModeLifecycleCallbacks;

public abstract class AbstractRecyclerViewItemSelector implements ActionModeLifecycleCallbacks {

    /**
     * Public and final, so subclasses and outside callers reach the same observer list that the
     * overrides below work on.
     */
    public final ListObservable<StateListener> tracker = ObservableSet.create();

    @Override
    public void removeAllObservers() {
        tracker.removeAllObservers();
    }

    @Override
    public void addObserver(StateListener observer) {
        tracker.addObserver(observer);
    }

    @Override
    public void removeObserver(StateListener observer) {
        tracker.removeObserver(observer);
    }

    @Override
    public void onDestroy() {
        removeAllObservers();
    }

    @Override
    public void forEachObserver(Callback<StateListener> callback) {
        tracker.forEachObserver(callback);
    }
}
