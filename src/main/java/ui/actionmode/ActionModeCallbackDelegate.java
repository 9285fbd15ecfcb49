/*
 * Routes action mode events and state changes to the same listeners through two registries: a
 * CompositeActionModeCallback for create, prepare, click and destroy, and an observable set for
 * onStateChange. Registration adds to both and removal takes from both, which keeps them in step.
 */
package ui.actionmode;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import app.util.callback.Callback;
import app.util.observable.ListObservable;
import app.util.observable.ObservableSet;
import ui.actionmode.ActionModeLifecycleCallbacks.StateListener;
import ui.actionmode.callbacks.StateAwareCallback;
import ui.actionmode.state.ActionModeState;

public class ActionModeCallbackDelegate implements StateAwareCallback, ListObservable<StateListener> {

    public final CompositeActionModeCallback callbacks = new CompositeActionModeCallback();
    public final ListObservable<StateListener> observers = ObservableSet.create();


    @Override
    public void onStateChange(ActionModeState state) {
        observers.subscribe(new ActionModeStateConsumer(state));
    }

    /**
     * Each listener is both a callback and a StateListener, so the one object is stored in each
     * registry.
     */
    public void addListener(StateAwareCallback listener) {
        callbacks.addCallback(listener);
        observers.addObserver(listener);
    }

    @Override
    public void addObserver(StateListener listener) {
        // A StateListener that is not also a StateAwareCallback throws ClassCastException here.
        addListener((StateAwareCallback) listener);
    }

    @Override
    public void removeObserver(StateListener listener) {
        StateAwareCallback delegate = (StateAwareCallback) listener;
        callbacks.removeCallback(delegate);
        observers.removeObserver(delegate);
    }


    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return callbacks.clickHandler.dispatch(mode, null, item);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return callbacks.createHandler.dispatch(mode, menu, null);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        callbacks.callbacks.subscribe(new ActionModeDestroyConsumer(mode));
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return callbacks.prepareHandler.dispatch(mode, menu, null);
    }

    @Override
    public void removeAllObservers() {
        observers.removeAllObservers();
    }

    @Override
    public void forEachObserver(Callback consumer) {
        observers.forEachObserver(consumer);
    }
}
