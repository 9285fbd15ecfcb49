/*
 * Wraps a Toolbar so it can be passed around as an ActionModeComponent.
 */
package ui.actionmode.callbacks;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarHolder implements ActionModeComponent {

    public final Toolbar toolbar;

    public ToolbarHolder(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
