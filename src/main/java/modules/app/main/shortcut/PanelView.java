/*
 * Shows a launcher shortcut, in place of the one with the same id.
 */
package modules.app.main.shortcut;

import androidx.core.content.pm.ShortcutInfoCompat;

public interface PanelView {

    void show(ShortcutInfoCompat shortcut);
}
