/*
 * The activity component's injector for the shortcut screen.
 */
package modules.app.main.shortcut.handler;

import com.tools.screenshot.shortcut.ui.ShortcutClickHandlerActivity;

public interface ShortcutClickHandlerActivity_GeneratedInjector {
    void injectShortcut(ShortcutClickHandlerActivity activity);
}
