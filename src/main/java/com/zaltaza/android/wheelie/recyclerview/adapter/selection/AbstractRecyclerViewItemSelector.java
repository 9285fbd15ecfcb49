/*
 * Item selector whose every HostValueObserver operation forwards to one shared selection
 * observable, so listeners, subscribed callbacks and cleared items all go through that single
 * ListObservable. Destruction reuses clear(), so overriding clear also changes what onDestroy
 * does.
 */
package com.zaltaza.android.wheelie.recyclerview.adapter.selection;

import common.android.toolkit.core.callback.Callback;
import app.resource.HostValueObserver;
import common.android.toolkit.core.observable.ListObservable;
import common.android.toolkit.core.recyclerview.adapter.selection.SelectionItem;

public abstract class AbstractRecyclerViewItemSelector implements HostValueObserver<SelectionItem> {

    /**
     * Final, so one observable serves the selector for its whole life.
     */
    public final ListObservable<SelectionItem> selection = ListObservable.newSelectionObservable();

    @Override
    public void clear() {
        selection.clear();
    }

    @Override
    public void addListener(SelectionItem listener) {
        selection.addListener(listener);
    }

    @Override
    public void removeListener(SelectionItem listener) {
        selection.removeListener(listener);
    }

    @Override
    public void onDestroy() {
        clear();
    }

    @Override
    public void subscribe(Callback<SelectionItem> callback) {
        selection.subscribe(callback);
    }
}
