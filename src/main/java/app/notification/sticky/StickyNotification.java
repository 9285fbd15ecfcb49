/*
 * The home's sticky notification: an ongoing notification on the capture service's channel whose
 * tap opens the shortcut screen, which toggles the capture service as the launcher shortcut does.
 * A state that is off carries no notification, so the home cancels the one it posted.
 */
package app.notification.sticky;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.shortcut.ui.ShortcutClickHandlerActivity;

import app.home.handlers.NotificationState;
import app.notification.ServiceNotificationProvider;

public final class StickyNotification {

    private StickyNotification() {
    }

    public static NotificationState state(Context context, boolean enabled) {
        if (!enabled) {
            return new NotificationState(false, null);
        }
        Intent toggle = new Intent(Intent.ACTION_VIEW, null, context, ShortcutClickHandlerActivity.class);
        return new NotificationState(true, new NotificationCompat.Builder(context, "captureServiceNotificationChannelId")
                .setSmallIcon(R.drawable.ic_round_control_camera_24)
                .setContentTitle(context.getString(R.string.app_name))
                .setOngoing(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, toggle, ServiceNotificationProvider.flags()))
                .build());
    }
}
