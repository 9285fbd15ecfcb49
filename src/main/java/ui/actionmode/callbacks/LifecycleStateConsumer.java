/*
 * Passes a captured ActionModeState to each StateListener target, exactly as
 * ActionModeStateConsumer does; a target of another type throws ClassCastException.
 */
package ui.actionmode.callbacks;

import app.util.callback.Callback;
import ui.actionmode.ActionModeLifecycleCallbacks;
import ui.actionmode.state.ActionModeState;

public final class LifecycleStateConsumer implements Callback {
    public final ActionModeState state;

    public LifecycleStateConsumer(ActionModeState state) {
        this.state = state;
    }

    @Override
    public final void accept(Object target) {
        ((ActionModeLifecycleCallbacks.StateListener) target).onStateChange(state);
    }
}
