/*
 * The capture service's foreground notification while it is ready or recording: the app's name
 * (with the elapsed time while recording) and actions to take a screenshot, record or stop (the
 * state's icon), pause or resume while recording, and exit. A tap opens the app.
 */
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.format.DateUtils;
import android.view.View;

import androidx.core.app.NotificationCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.home.MainActivity;
import com.tools.screenshot.service.CaptureService;

/**
 * Each notification is built fresh from the coordinator's icons and control visibility at call
 * time, so the record and pause actions show the state as it is when build or notificationFor is
 * called.
 */
public class ServiceNotificationProvider implements NotificationProvider {

    public final CaptureService service;

    public ServiceNotificationProvider(CaptureService service) {
        this.service = service;
    }

    @Override
    public Notification build() {
        return builder().build();
    }

    @Override
    public Notification notificationFor(long progress) {
        // The progress is read as seconds, so 75 is shown as "01:15"; build() leaves the content
        // text unset.
        return builder().setContentText(DateUtils.formatElapsedTime(progress)).build();
    }

    public final NotificationCompat.Builder builder() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service, "captureServiceNotificationChannelId")
                .setSmallIcon(R.drawable.ic_round_control_camera_24)
                .setContentTitle(service.getString(R.string.app_name))
                .setOngoing(true)
                .setContentIntent(PendingIntent.getActivity(service, 0, new Intent(service, MainActivity.class), flags()))
                .addAction(R.drawable.ic_photo_camera_black_24dp, service.getString(R.string.screenshot), action("ACTION_SCREENSHOT"))
                .addAction(service.coordinator.getRecordIcon(), service.getString(R.string.record), action("ACTION_TOGGLE_SCREEN_RECORDER"));
        // The pause action is added only while the coordinator's control is VISIBLE, so the
        // notification has three actions otherwise and four with pause, with exit always last.
        if (service.coordinator.getControlVisibility() == View.VISIBLE) {
            builder.addAction(service.coordinator.getPauseIcon(), service.getString(R.string.pause), action("ACTION_PAUSE_RESUME_RECORDING"));
        }
        return builder.addAction(R.drawable.ic_baseline_close_24, service.getString(R.string.exit), action("ACTION_EXIT"));
    }

    public final PendingIntent action(String action) {
        Context context = service;
        // The action string's hash becomes the request code, giving each action its own
        // PendingIntent; every intent also carries the notification as its screenshot method.
        return PendingIntent.getService(context, action.hashCode(),
                CaptureService.createIntent(context).setAction(action).putExtra("screenshot_method", "notification"), flags());
    }

    public static int flags() {
        // FLAG_IMMUTABLE is added only from API 23 on; below that only FLAG_UPDATE_CURRENT is set,
        // which keeps an existing matching PendingIntent and replaces its extras. The method is
        // static so the sticky notification uses the same flags.
        return Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : PendingIntent.FLAG_UPDATE_CURRENT;
    }
}
