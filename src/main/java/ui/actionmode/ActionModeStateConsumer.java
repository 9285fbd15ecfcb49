/*
 * Delivers one captured ActionModeState to each StateListener target through onStateChange; a
 * target of any other type makes the cast throw ClassCastException.
 */
package ui.actionmode;

import app.util.callback.Callback;
import ui.actionmode.state.ActionModeState;

public final class ActionModeStateConsumer implements Callback {
    public final ActionModeState state;

    public ActionModeStateConsumer(ActionModeState state) {
        this.state = state;
    }

    @Override
    public final void accept(Object target) {
        ((ActionModeLifecycleCallbacks.StateListener) target).onStateChange(state);
    }
}
