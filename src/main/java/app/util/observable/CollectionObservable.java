/*
 * A ListObservable over a collection of its own: a set keeps each observer once, in the order
 * added. Observers are visited over a copy, so one may add or remove observers while it is
 * called.
 */
package app.util.observable;

import java.util.ArrayList;
import java.util.Collection;

import app.util.callback.Callback;

public class CollectionObservable<T> implements ListObservable<T> {

    public final Collection<T> observers;

    public CollectionObservable(Collection<T> observers) {
        this.observers = observers;
    }

    @Override
    public void addObserver(T observer) {
        observers.add(observer);
    }

    @Override
    public void removeObserver(T observer) {
        observers.remove(observer);
    }

    @Override
    public void removeAllObservers() {
        observers.clear();
    }

    @Override
    public void forEachObserver(Callback<T> callback) {
        for (T observer : new ArrayList<>(observers)) {
            callback.accept(observer);
        }
    }
}
