/*
 * Refreshes the launcher shortcut when a recording's state changed.
 */
package modules.app.main.shortcut;

import com.tools.screenshot.shortcut.ShortcutPanelManager;

import java.util.concurrent.Callable;

public final class OnResultTask implements Callable<Void> {

    public final ShortcutPanelManager manager;

    public OnResultTask(ShortcutPanelManager manager) {
        this.manager = manager;
    }

    @Override
    public Void call() {
        // Submitted by PanelPreferenceListener through AsyncTasks on the manager's executor after
        // the run status is stored.
        manager.refreshPanel();
        return null;
    }
}
