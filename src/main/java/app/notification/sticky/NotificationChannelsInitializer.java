/*
 * Builds two notification channels at application start and registers them through the manager
 * held in o's b_5 field. The channels are created only when c.e0.f_2.y() is true; otherwise
 * buildChannels returns an empty list. Registration is gated separately on Android O (API 26) or
 * newer, because NotificationChannel and createNotificationChannels exist only from that level.
 */
package app.notification.sticky;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.tools.screenshot.R;

import lib.core.commons.app.init.ApplicationInitializer;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NotificationChannelsInitializer implements ApplicationInitializer {

    @Override
    public void initialize(Application context) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        List<NotificationChannel> channels = buildChannels(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManagerCompat.createNotificationChannels(channels);
        }
    }

    public final List<NotificationChannel> buildChannels(Application context) {
        List<NotificationChannel> result;
        if (app.util.AppUtils.isAtLeastO()) {
            // The channel id string identifies the channel to the system, so a changed id
            // registers a new channel and leaves the old one in place. This channel shows the app
            // name at default importance.
            NotificationChannel activeNotificationChannel =
                    new NotificationChannel("captureServiceNotificationChannelId",
                            context.getString(R.string.app_name),
                            NotificationManager.IMPORTANCE_DEFAULT);
            if (app.util.AppUtils.isAtLeastO()) {
                activeNotificationChannel.setSound(null, null);
            }

            // Shown under the screenshot label at high importance. Its sound is cleared like the
            // first channel's, under the same y() check.
            NotificationChannel inactiveNotificationChannel =
                    new NotificationChannel("mediaNotificationChannelId",
                            context.getString(R.string.screenshot),
                            NotificationManager.IMPORTANCE_HIGH);
            if (app.util.AppUtils.isAtLeastO()) {
                inactiveNotificationChannel.setSound(null, null);
            }

            result = Arrays.asList(
                    activeNotificationChannel,
                    inactiveNotificationChannel
            );
        } else {
            result = Collections.emptyList();
        }
        return result;
    }

}
