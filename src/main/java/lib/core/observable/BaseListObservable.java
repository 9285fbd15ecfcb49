/*
 * ListObservable over an ordered set: each listener once, told in the order added; a listener may
 * add or remove listeners while being told.
 */
package lib.core.observable;

import com.library.base.common.listener.ListObservable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import app.util.callback.Callback;

public class BaseListObservable<T> implements ListObservable<T> {

    public final Set<T> observers = Collections.synchronizedSet(new LinkedHashSet<>());

    @Override
    public void add(T listener) {
        observers.add(listener);
    }

    @Override
    public void remove(T listener) {
        observers.remove(listener);
    }

    @Override
    public void forEach(Callback<T> action) {
        ArrayList<T> snapshot;
        synchronized (observers) {
            snapshot = new ArrayList<>(observers);
        }
        for (T listener : snapshot) {
            action.accept(listener);
        }
    }

    @Override
    public void clear() {
        observers.clear();
    }
}
