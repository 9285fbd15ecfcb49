/*
 * A set of observers that can be added, removed, cleared and visited one by one.
 */
package app.util.observable;

import app.util.callback.Callback;

public interface ListObservable<T> {

    void addObserver(T observer);

    void removeObserver(T observer);

    void removeAllObservers();

    void forEachObserver(Callback<T> callback);
}
