/*
 * Applies a NotificationState to the system notifications. A visible state posts its notification;
 * any other state cancels it. Both paths use the same fixed id, so each new state replaces or
 * removes the notification posted before.
 */
package app.home.handlers;

import android.content.Context;

import com.tools.screenshot.home.HomeFragment;

import java.util.function.Consumer;

public final class NotificationConsumer implements Consumer {
    public final HomeFragment homeFragment;

    public NotificationConsumer(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        androidx.fragment.app.Fragment fragment = this.homeFragment;
        NotificationState state = (NotificationState) obj;
        Context context = fragment.requireContext();
        androidx.core.app.NotificationManagerCompat notificationManager = androidx.core.app.NotificationManagerCompat.from(context);
        // Show or cancel the notification with id 104
        if (state.visible) {
            notificationManager.notify(104, state.notification);
        } else {
            notificationManager.cancel(104);
        }
    }
}
