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
    default void onAnyEvent() {
        ActionModeLifecycleDefaults.onAnyEvent(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    default void onCreate() {
        ActionModeLifecycleDefaults.onCreate(this);
    }

    @Override
    default void onDestroy() {
        ActionModeLifecycleDefaults.onDestroy(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    default void onPause() {
        ActionModeLifecycleDefaults.onPause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    default void onResume() {
        ActionModeLifecycleDefaults.onResume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    default void onStart() {
        ActionModeLifecycleDefaults.onStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    default void onStop() {
        ActionModeLifecycleDefaults.onStop(this);
    }

    /**
     * Single-method receiver for ActionModeState updates, called by the state consumers.
     */
    interface StateListener {
        void onStateChange(ActionModeState state);
    }
}
