/*
 * Posts the notification shown after a screen recording has been stored, given the stored video's
 * Uri. Tapping it opens the video in MediaSliderActivity. It carries edit, share and delete
 * actions built for the same Uri. It reads the file name from the owner's current recording, so
 * ScreenRecordingSaver must hold a recording before this runs.
 */
package app.recording;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.editor.video.EditVideoIntentFunction;
import app.editor.video.MissingVideoUriIntentSupplier;
import com.tools.screenshot.R;
import com.tools.screenshot.media.viewer.slider.MediaSliderActivity;
import com.tools.screenshot.screenshooter.DeleteUriNotificationActionReceiver;

import java.util.Optional;
import java.util.function.Consumer;

public final class SavedMediaNotifier implements Consumer {

    public final ScreenRecordingSaver owner;

    public SavedMediaNotifier(ScreenRecordingSaver screenRecordingSaver) {
        this.owner = screenRecordingSaver;
    }

    @Override
    public void accept(Object obj) {
        ScreenRecordingSaver saver = this.owner;
        Uri videoUri = (Uri) obj;
        // saver.recording is set by ScreenRecorderController.onStarted. If it is still null, this
        // line throws.
        String fileName = saver.recording.fileName;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(saver.context, "mediaNotificationChannelId");
        builder.setSmallIcon((int) R.drawable.ic_videocam_black_24dp);
        builder.setContentTitle(saver.context.getString(R.string.app_name));
        builder.setContentText(fileName);
        // NEW_TASK together with CLEAR_TASK starts the slider as a fresh task and clears any task
        // it already had, which is needed because the launch comes from a notification rather than
        // an activity.
        builder.setContentIntent(PendingIntent.getActivity(saver.context,
                0,
                new Intent(saver.context, MediaSliderActivity.class).setData(videoUri).putExtra("playVideo", true).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK),
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        String string = saver.context.getString(R.string.edit);
        PendingIntent activity = PendingIntent.getActivity(saver.context,
                0,
                ((Intent) Optional.ofNullable(videoUri)
                        .map(new EditVideoIntentFunction(saver.context, videoUri))
                        .orElseGet(MissingVideoUriIntentSupplier.INSTANCE))
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK),
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        builder.addAction(R.drawable.ic_app_edit_black_24dp, string, activity);
        builder.addAction(R.drawable.ic_share_black_24dp,
                saver.context.getString(R.string.share),
                PendingIntent.getActivity(saver.context,
                        0,
                        new Intent(Intent.ACTION_SEND).setType("video/mp4").putExtra(Intent.EXTRA_STREAM, videoUri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK),
                        PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // The delete action's pending intent comes from DeleteUriNotificationActionReceiver for
        // the same Uri, not from an activity.
        builder.addAction(R.drawable.ic_delete_black_24dp,
                saver.context.getString(R.string.delete),
                DeleteUriNotificationActionReceiver.createDeleteUriPendingIntent(saver.context, videoUri));
        builder.setPriority(Notification.PRIORITY_HIGH);
        builder.setVibrate(new long[]{});
        Notification build = builder.build();
        // The fixed id 103 means a newer saved-recording notification replaces the previous one
        // instead of adding another.
        int NOTIFY_ID = 103;
        NotificationManagerCompat.from(saver.context).notify(NOTIFY_ID, build);
    }
}
