/*
 * Sets an ActionMode's title from a captured ActionModeState, converting it with String.valueOf
 * first; the target is taken as Object, so it must be an ActionMode.
 */
package ui.actionmode.callbacks;

import android.view.ActionMode;

import java.util.function.Consumer;

import ui.actionmode.state.ActionModeState;

public final class ActionModeTitleConsumer implements Consumer {
    public final ActionModeState state;

    public ActionModeTitleConsumer(ActionModeState state) {
        this.state = state;
    }

    @Override
    public final void accept(Object target) {
        ((ActionMode) target).setTitle(String.valueOf(state.title));
    }
}
