/*
 * Forwards onDestroyActionMode with the captured ActionMode to each ActionMode.Callback target; a
 * target of any other type throws ClassCastException.
 */
package ui.actionmode;

import android.view.ActionMode;

import app.util.callback.Callback;

public final class ActionModeDestroyConsumer implements Callback {
    public final ActionMode mode;

    public ActionModeDestroyConsumer(ActionMode mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object target) {
        ((ActionMode.Callback) target).onDestroyActionMode(mode);
    }
}
