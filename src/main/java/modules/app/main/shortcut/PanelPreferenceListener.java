/*
 * Refreshes the launcher shortcut, off the main thread, whenever the capture service's run status
 * is stored.
 */
package modules.app.main.shortcut;

import android.content.SharedPreferences;

import com.tools.screenshot.service.CaptureServiceRunStatusPreference;
import com.tools.screenshot.shortcut.ShortcutPanelManager;

import modules.shared.foundation.common.tasks.AsyncTasks;

public final class PanelPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final ShortcutPanelManager manager;

    public PanelPreferenceListener(ShortcutPanelManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Filters out every other preference change; comparing from the constant stays null-safe
        // when a null key arrives after the preferences are cleared.
        if (CaptureServiceRunStatusPreference.CAPTURE_SERVICE_RUN_STATUS_PREFERENCE_KEY.equals(key)) {
            // SharedPreferences calls its listeners on the main thread, so the refresh is moved to
            // the manager's executor instead of blocking it.
            AsyncTasks.run(manager.executor, new OnResultTask(manager));
        }
    }
}
