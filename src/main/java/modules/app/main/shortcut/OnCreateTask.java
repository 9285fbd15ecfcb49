/*
 * Refreshes the launcher shortcut when the panel manager is created.
 */
package modules.app.main.shortcut;

import com.tools.screenshot.shortcut.ShortcutPanelManager;

import java.util.concurrent.Callable;

public final class OnCreateTask implements Callable<Void> {

    public final ShortcutPanelManager manager;

    public OnCreateTask(ShortcutPanelManager manager) {
        this.manager = manager;
    }

    @Override
    public Void call() {
        manager.refreshPanel();
        return null;
    }
}
