/*
 * Reads the sticky-notification flag from the view model's preference store and returns false when
 * it has never been set.
 */
package app.notification.sticky;

import java.util.concurrent.Callable;

public final class ReadStickyPrefTask implements Callable<Object> {

    public final StickyNotificationViewModel viewModel;

    public ReadStickyPrefTask(StickyNotificationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object call() {
        return viewModel.prefs.getBoolean("pref_toggle_service_sticky_notification", false);
    }

}
