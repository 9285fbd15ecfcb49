/*
 * Fans a single ActionMode.Callback out to a set of callbacks. Create, prepare and click each go
 * to a CallbackHandler whose dispatch walks the set through subscribe, wrapping itself in a
 * CallbackInvoker that calls every callback and ORs their results. Destroy is forwarded to all
 * callbacks and returns nothing. The composite is itself a ListObservable, so the add/remove pair
 * and the observer methods both edit the same set.
 */
package ui.actionmode;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util.callback.Callback;
import app.util.observable.CollectionObservable;
import app.util.observable.ListObservable;
import app.util.observable.ObservableSet;

public class CompositeActionModeCallback implements ActionMode.Callback, ListObservable<ActionMode.Callback> {

    /**
     * The set every handler dispatch and onDestroyActionMode iterates.
     */
    public final ListObservable<ActionMode.Callback> callbacks;


    public CompositeActionModeCallback(ActionMode.Callback... callbacks) {
        // Copies the callbacks into an insertion-ordered set
        List<ActionMode.Callback> list = Arrays.asList(callbacks);
        boolean isCollection = list instanceof Collection;
        Collection<ActionMode.Callback> collection;
        if (isCollection) {
            // The set also drops duplicates: passing a, b, a keeps a and b, so a runs once per
            // event.
            collection = new LinkedHashSet<>(list);
        } else {
            collection = new LinkedHashSet<>();
            if (isCollection) {
                collection.addAll(list);
            } else {
                Objects.requireNonNull(list);
                com.google.common.collect.Iterators.addAll(collection, list.iterator());
            }
        }
        this.callbacks = new CollectionObservable<>(collection);
    }

    /**
     * Starts with an empty observable set; callbacks arrive later through addCallback or
     * addObserver.
     */
    public CompositeActionModeCallback() {
        callbacks = ObservableSet.create();
    }

    public void addCallback(ActionMode.Callback callback) {
        callbacks.addObserver(callback);
    }

    public void removeCallback(ActionMode.Callback callback) {
        callbacks.removeObserver(callback);
    }

    @Override
    public void addObserver(ActionMode.Callback callback) {
        callbacks.addObserver(callback);
    }

    @Override
    public void removeObserver(ActionMode.Callback callback) {
        callbacks.removeObserver(callback);
    }

    /**
     * Declared as an inner class so dispatch reads the enclosing composite's callbacks; subclasses
     * supply only invoke.
     */
    public abstract class CallbackHandler {

        public boolean dispatch(ActionMode mode, Menu menu, MenuItem item) {
            // A fresh flag per call keeps one event's result out of the next; it is read after
            // subscribe returns, so it reflects the invocations made during this call.
            AtomicBoolean didHandle = new AtomicBoolean(false);
            callbacks.subscribe(new CallbackInvoker(this, didHandle, mode, menu, item));
            return didHandle.get();
        }

        public abstract boolean invoke(ActionMode.Callback callback, ActionMode mode, Menu menu, MenuItem item);
    }

    public final CallbackHandler createHandler = new CallbackHandler() {
        @Override
        public boolean invoke(ActionMode.Callback callback, ActionMode mode, Menu menu, MenuItem item) {
            return callback.onCreateActionMode(mode, menu);
        }
    };

    public final CallbackHandler prepareHandler = new CallbackHandler() {
        @Override
        public boolean invoke(ActionMode.Callback callback, ActionMode mode, Menu menu, MenuItem item) {
            return callback.onPrepareActionMode(mode, menu);
        }
    };

    public final CallbackHandler clickHandler = new CallbackHandler() {
        @Override
        public boolean invoke(ActionMode.Callback callback, ActionMode mode, Menu menu, MenuItem item) {
            return callback.onActionItemClicked(mode, item);
        }
    };

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return createHandler.dispatch(mode, menu, null);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return prepareHandler.dispatch(mode, menu, null);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return clickHandler.dispatch(mode, null, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        callbacks.subscribe(new ActionModeDestroyConsumer(mode));
    }

    @Override
    public void removeAllObservers() {
        callbacks.removeAllObservers();
    }

    @Override
    public void forEachObserver(Callback consumer) {
        callbacks.forEachObserver(consumer);
    }

}
