/*
 * Refreshes the launcher shortcut when a recording failed.
 */
package modules.app.main.shortcut;

import com.tools.screenshot.shortcut.ShortcutPanelManager;

import java.util.concurrent.Callable;

public final class OnFailureTask implements Callable<Void> {

    public final ShortcutPanelManager manager;

    public OnFailureTask(ShortcutPanelManager manager) {
        this.manager = manager;
    }

    @Override
    public Void call() {
        // Runs on whatever executor it is given, here typically the panel manager's, off the main
        // thread.
        manager.refreshPanel();
        return null;
    }
}
