/*
 * Observer that fans out to other observers. Registration and removal go to a ListObservable from
 * ListObservables.create(), and a() calls a() on each registered RecyclerView.g_2.
 */
package app.recycler.listener;

import androidx.recyclerview.widget.RecyclerView;

import app.util.callback.Callback;
import app.util.observable.ListObservable;
import app.util.observable.ListObservables;

public class DelegatingAdapter extends RecyclerView.g_2 implements ListObservable {

    public final ListObservable<RecyclerView.g_2> delegate = ListObservables.create();

    @Override
    public void removeAllObservers() {
        delegate.removeAllObservers();
    }

    @Override
    public void a() {
        delegate.forEachObserver(RecyclerView.g_2::a);
    }

    /**
     * Because of the cast, only RecyclerView.g_2 instances may be added or removed; any other
     * object throws ClassCastException.
     */
    @Override
    public void addObserver(Object observer) {
        delegate.addObserver((RecyclerView.g_2) observer);
    }

    @Override
    public void removeObserver(Object observer) {
        delegate.removeObserver((RecyclerView.g_2) observer);
    }

    @Override
    public void forEachObserver(Callback callback) {
        delegate.forEachObserver(callback);
    }
}
