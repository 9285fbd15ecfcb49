/*
 * Recolors the window's status bar while an action mode is active: create saves the current color
 * and applies the configured one, and destroy puts the saved color back. Prepare and click fall
 * through to ActionModeDefaults and return false.
 */
package ui.actionmode.callbacks;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import ui.actionmode.state.ActionModeState;

public class StatusBarColorCallback implements StateAwareCallback {

    public final Window window;

    public final int statusBarColor;
    /**
     * Holds a real color only after onCreateActionMode; if destroy comes first, the field's
     * default 0 is applied.
     */
    public int previousStatusBarColor;

    public StatusBarColorCallback(Window window, int color) {
        this.window = window;
        statusBarColor = color;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        previousStatusBarColor = window.getStatusBarColor();
        window.setStatusBarColor(statusBarColor);
        // False means this callback alone does not start the mode; inside a composite another
        // callback must return true.
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        window.setStatusBarColor(previousStatusBarColor);
    }

    @Override
    public void onStateChange(ActionModeState state) {
        ActionModeStateUtils.notifyState(this, state);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return ActionModeDefaults.defaultActionItemClicked(this, mode, item);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return ActionModeDefaults.defaultPrepare(this, mode, menu);
    }
}
