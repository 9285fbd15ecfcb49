/*
 * The activity component's side of ShortcutClickHandlerActivity's injection, as Hilt generates it.
 */
package modules.app.main.shortcut.handler;

import com.tools.screenshot.shortcut.ui.ShortcutClickHandlerActivity;

public interface ShortcutClickHandlerActivity_GeneratedInjector {

    void injectShortcut(ShortcutClickHandlerActivity activity);
}
