/*
 * Fallback implementations for ActionMode.Callback methods; each ignores its arguments and returns
 * false, so a callback using them never claims a create, prepare or click event.
 */
package ui.actionmode.callbacks;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class ActionModeDefaults {

    public static boolean defaultCreate(ActionModeCallbackProvider callback, ActionMode mode, Menu menu) {
        return false;
    }

    public static boolean defaultPrepare(ActionModeCallbackProvider callback, ActionMode mode, Menu menu) {
        return false;
    }

    public static boolean defaultActionItemClicked(ActionModeCallbackProvider callback, ActionMode mode, MenuItem item) {
        return false;
    }
}
