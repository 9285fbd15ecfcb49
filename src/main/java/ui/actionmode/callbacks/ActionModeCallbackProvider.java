/*
 * An ActionMode.Callback with no extra members; ActionModeDefaults takes it as the receiver type.
 */
package ui.actionmode.callbacks;

import android.view.ActionMode;

public interface ActionModeCallbackProvider extends ActionMode.Callback {
}
