/*
 * Empty marker type, implemented by ToolbarHolder.
 */
package ui.actionmode.callbacks;

public interface ActionModeComponent {
}
