/*
 * Observer that fans out to other observers. Registration and removal go to a ListObservable from
 * ListObservables.create(), and a() calls a() on each registered RecyclerView.g_2.
 */
package app.recycler.listener;

import androidx.recyclerview.widget.RecyclerView;

import app.util.callback.Callback;
import app.util.observable.ListObservable;
import app.util.observable.ObservableSet;

public class DelegatingAdapter extends RecyclerView.AdapterDataObserver implements ListObservable {

    public final ListObservable<RecyclerView.AdapterDataObserver> delegate = ObservableSet.create();

    @Override
    public void removeAllObservers() {
        delegate.removeAllObservers();
    }

    @Override
    public void onChanged() {
        delegate.forEachObserver(RecyclerView.AdapterDataObserver::onChanged);
    }

    /**
     * Because of the cast, only RecyclerView.g_2 instances may be added or removed; any other
     * object throws ClassCastException.
     */
    @Override
    public void addObserver(Object observer) {
        delegate.addObserver((RecyclerView.AdapterDataObserver) observer);
    }

    @Override
    public void removeObserver(Object observer) {
        delegate.removeObserver((RecyclerView.AdapterDataObserver) observer);
    }

    @Override
    public void forEachObserver(Callback callback) {
        delegate.forEachObserver(callback);
    }
}
