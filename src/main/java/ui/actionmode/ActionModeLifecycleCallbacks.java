/*
 * Combines a host value observer of StateListeners with the selection queries of
 * Selectable.SelectionCallbacks, and re-declares the inherited lifecycle methods so each carries
 * the @OnLifecycleEvent annotation for its event; onDestroy is re-declared without one.
 */
package ui.actionmode;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.resource.HostValueObserver;
import ui.actionmode.state.ActionModeState;

public interface ActionModeLifecycleCallbacks extends HostValueObserver<ActionModeLifecycleCallbacks.StateListener>, Selectable.SelectionCallbacks {

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAnyEvent();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @Override
    void onDestroy();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

    /**
     * Single-method receiver for ActionModeState updates, called by the state consumers.
     */
    interface StateListener {
        void onStateChange(ActionModeState state);
    }
}
