/*
 * Joins ActionMode callbacks and StateListener; ActionModeCallbackDelegate stores this type in
 * both of its registries.
 */
package ui.actionmode.callbacks;

import ui.actionmode.ActionModeLifecycleCallbacks.StateListener;

public interface StateAwareCallback extends ActionModeCallbackProvider, StateListener {
}
