/*
 * Builds the launcher shortcut that fits the capture service's run status.
 */
package modules.app.main.shortcut;

import androidx.core.content.pm.ShortcutInfoCompat;

public interface PanelFactory {

    ShortcutInfoCompat create(boolean running);
}
