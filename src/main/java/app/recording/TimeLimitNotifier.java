/*
 * Watches recording progress. Once a time-limited recording runs past its configured length, it
 * tracks a rec_time_limit event through the capture service coordinator and posts a notification
 * about the limit. The limit is the settings' duration converted to seconds by its unit.
 */
package app.recording;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.app.main.recorder.settings.limit.RecordingSettings;
import com.library.android.kit.screenrecorder.RecordingListener;
import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;

public class TimeLimitNotifier implements RecordingListener {

    public final Context context;
    public final RecordingSettings settings;
    /**
     * This field is set after construction and must be in place before progress passes the limit,
     * because onProgress dereferences it then.
     */
    public CaptureService captureService;

    public TimeLimitNotifier(Context context, RecordingSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    @Override
    public void onProgress(long elapsed) {
        boolean show = settings.isTimeLimited()
                && elapsed > settings.getDurationUnit().timeUnit.toSeconds(settings.getDuration());
        if (show) {
            captureService.coordinator.startRecording("rec_time_limit");
            NotificationCompat.Builder builder = new NotificationCompat.Builder(settings.context, "captureServiceNotificationChannelId");
            builder.setSmallIcon(R.drawable.ic_baseline_timer_24);
            builder.setContentTitle(settings.context.getString(R.string.limited_duration_rec_pref_title));
            builder.setContentText(settings.context.getString(R.string.limited_duration_rec_pref_summary,
                    settings.getDurationUnit().timeUnit.toSeconds(settings.getDuration()),
                    settings.context.getString(settings.getDurationUnit().labelRes)));
            Notification notification = builder.build();
            // The fixed id 102 makes each repeat replace the earlier limit notification instead of
            // adding another.
            NotificationManagerCompat.from(context).notify(102, notification);
        }
    }
}
