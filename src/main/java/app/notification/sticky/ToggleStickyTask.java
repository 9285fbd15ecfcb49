/*
 * Flips the stored sticky-notification flag and then schedules a fresh read on the view model's
 * executor, whose result ToggleResultCallback publishes. A flag that was never set counts as
 * false, so the first toggle stores true.
 */
package app.notification.sticky;

import app.preference.PreferenceStore;
import app.task.Task;

import java.util.concurrent.Callable;

public final class ToggleStickyTask implements Callable<Object> {

    public final StickyNotificationViewModel viewModel;

    public ToggleStickyTask(StickyNotificationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object call() {
        PreferenceStore prefs = viewModel.prefs;
        prefs.putBoolean("pref_toggle_service_sticky_notification", !prefs.getBoolean("pref_toggle_service_sticky_notification", false));
        // The holder gets the value read back from the store, not the value computed on the line
        // above, so it shows what getBoolean returns.
        Task.fromExecutor(viewModel.executor, new ReadStickyPrefTask(viewModel))
                .map(new ToggleResultCallback(viewModel));
        return null;
    }

}
