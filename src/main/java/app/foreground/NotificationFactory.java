/*
 * Builds the capture service notification on the "captureServiceNotificationChannelId" channel. It
 * has a round camera icon, the cancel-recording text, and a PendingIntent that sends
 * ACTION_CANCEL_RECORDING to CaptureService.
 */
package app.foreground;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;

import app.notification.NotificationProvider;

public class NotificationFactory implements NotificationProvider {

  public final Context context;

  public NotificationFactory(Context context) { this.context = context; }

  /**
   * The progress value is ignored; every call returns a freshly built default notification.
   */
  @Override public android.app.Notification notificationFor(long progress) {
    return build();
  }

  @Override public Notification build() {
    // A new builder is made on each call, so no builder state carries over between notifications.
    NotificationCompat.Builder notificationBuilder =
      new NotificationCompat.Builder(context, "captureServiceNotificationChannelId");
    notificationBuilder.setSmallIcon(R.drawable.ic_round_control_camera_24);

    notificationBuilder.setContentTitle(context.getString(R.string.cancel_recording));
    notificationBuilder.setContentIntent(PendingIntent.getService(context, 0, CaptureService.createIntent(
      context).setAction("ACTION_CANCEL_RECORDING"), PendingIntent.FLAG_IMMUTABLE));

    return notificationBuilder.build();
  }
}
