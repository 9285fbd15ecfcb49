/*
 * A set of observers that can be added, removed, cleared and visited one by one. clear and
 * subscribe are the shorter names some callers use for removeAllObservers and forEachObserver.
 */
package app.util.observable;

import java.util.ArrayList;

import app.util.callback.Callback;

public interface ListObservable<T> {

    static <T> ListObservable<T> newListObservable() {
        return new CollectionObservable<>(new ArrayList<>());
    }

    void addObserver(T observer);

    void removeObserver(T observer);

    void removeAllObservers();

    void forEachObserver(Callback<T> callback);

    default void clear() {
        removeAllObservers();
    }

    default void subscribe(Callback<T> callback) {
        forEachObserver(callback);
    }
}
