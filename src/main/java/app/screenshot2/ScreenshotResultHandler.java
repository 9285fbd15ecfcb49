/*
 * Handles screenshot results for the capture service. On success it starts the vibration and
 * shutter-sound work and saves the bitmap as a uniquely named JPEG. It then either opens the saved
 * image in MediaSliderActivity or posts a notification with a picture style and edit, share and
 * delete actions. On failure it shows an error toast. As a shared preference listener, it keeps
 * the preview choice current without rebuilding the handler.
 */
package app.screenshot2;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaActionSound;
import android.net.Uri;
import android.os.Build;

import lib.screenshot.ScreenshotListener;

import app.folder.MediaPathResolver;

import app.intent.IntentContract;
import app.intent.ShareContracts;

import app.media.InsertMediaRequest;
import app.media.MediaRepository;
import app.media.save.InsertMediaAction;
import app.media.save.MediaSaver;
import app.media.save.SaveBitmapTask;

import app.task.Task;
import app.task.LoggingFunction;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.tools.screenshot.model.MediaType;
import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.v2.ui.ImageEditorActivity;
import com.tools.screenshot.media.viewer.slider.MediaSliderActivity;
import com.tools.screenshot.screenshooter.DeleteUriNotificationActionReceiver;
import com.tools.screenshot.service.CaptureService;

import java.util.function.Supplier;

public class ScreenshotResultHandler implements ScreenshotListener, SharedPreferences.OnSharedPreferenceChangeListener {
    public final CaptureService service;
    /**
     * Stays null until ShutterSoundPlayer first needs it, and is reused for all later screenshots
     * after that.
     */
    public MediaActionSound shutterSound;
    /**
     * Read once at construction and refreshed by onSharedPreferenceChanged.
     */
    public boolean showPreview;

    public ScreenshotResultHandler(CaptureService captureService) {
        this.service = captureService;
        this.showPreview = captureService.preferences.getBoolean("pref_key_preview_screenshot_v2", false);
    }

    @Override
    public void onScreenshotCaptured(Bitmap bitmap) {
        // Vibration runs as its own background task, and its Boolean result is not used here.
        app.tasks.Task.callBackground(new VibrateOnScreenshotTask(this));
        Task soundTask = Task.fromCallable(new SoundModeCallable(this));
        ShutterSoundPlayer shutterSoundPlayer = new ShutterSoundPlayer(this);
        // ShutterSoundPlayer is chained onto the sound decision task with continueWith, so it sees
        // that task's Boolean only after SoundModeCallable has finished.
        soundTask.task.continueWith(new LoggingFunction(shutterSoundPlayer), app.tasks.Task.BACKGROUND_EXECUTOR, null);
        // System.nanoTime keeps names distinct between captures, for example
        // SCAR_Screenshot_123456789.jpg. It is not a wall-clock reading, so the name carries no
        // date.
        String str = "SCAR_Screenshot_" + System.nanoTime() + ".jpg";
        MediaPathResolver mediaPathResolver = this.service.analytics;
        InsertMediaRequest request = mediaPathResolver.buildOptions(MediaType.IMAGE, str, true).build();
        // InsertMediaAction receives the resolver call unevaluated, so resolve runs only when that
        // action calls get().
        Supplier supplier = () -> mediaPathResolver.copyOptions(request);
        MediaSaver mediaSaver = this.service.eventBus;
        MediaRepository repository;
        // The Uri returned by execute() is the one that the preview intent and every notification
        // intent below point at.
        Uri insertMediaToCacheUri = (Uri) new SaveBitmapTask(mediaSaver.storage, repository = mediaSaver.repository, bitmap,
                new InsertMediaAction(request, repository, supplier)).execute();
        // When preview is on, the activity starts and the notification is skipped entirely.
        if (this.showPreview) {
            CaptureService captureService = this.service;
            Intent previewIntent = new Intent(captureService, MediaSliderActivity.class).setData(insertMediaToCacheUri)
                    .putExtra("playVideo", false).addFlags(268435456);
            this.service.startActivity(previewIntent);
            return;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.service.getApplicationContext(), "mediaNotificationChannelId");
        builder.setSmallIcon(R.drawable.ic_photo_camera_black_24dp);
        builder.setContentTitle(this.service.getString(R.string.screenshot));
        builder.setContentText(str);
        CaptureService captureService = this.service;
        Intent data = new Intent(captureService, MediaSliderActivity.class).setData(insertMediaToCacheUri);
        data.putExtra("playVideo", false);
        builder.setContentIntent(PendingIntent.getActivity(captureService, 0, data, 268435456 | PendingIntent.FLAG_IMMUTABLE));
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        style.bigPicture(bitmap);
        style.bigLargeIcon(bitmap);
        builder.setStyle(style);
        // Older platforms need the large icon scaled down to the notification limits
        if (bitmap != null && Build.VERSION.SDK_INT < 27) {
            Resources resources = builder.mContext.getResources();
            int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
            int dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
            if (bitmap.getWidth() > dimensionPixelSize || bitmap.getHeight() > dimensionPixelSize2) {
                double min = Math.min((double) dimensionPixelSize / Math.max(1, bitmap.getWidth()),
                        (double) dimensionPixelSize2 / Math.max(1, bitmap.getHeight()));
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * min), (int) Math.ceil(bitmap.getHeight() * min), true);
            }
        }
        // The possibly scaled copy is used only here. The style above already holds the original
        // full-size bitmap.
        builder.setLargeIcon(bitmap);
        String string = this.service.getString(R.string.edit);
        Intent editIntent = new Intent(this.service, ImageEditorActivity.class).putExtra("imageUri", insertMediaToCacheUri).setFlags(268468224);
        builder.addAction(R.drawable.ic_app_edit_black_24dp, string, PendingIntent.getActivity(this.service, 0, editIntent, 268435456 | PendingIntent.FLAG_IMMUTABLE));
        String string2 = this.service.getString(R.string.share);
        // ShareContracts builds the share intent for the saved Uri, and setFlags replaces whatever
        // flags that intent already had.
        IntentContract<Object> shareContract = ShareContracts.forUri(insertMediaToCacheUri);
        builder.addAction(R.drawable.ic_share_black_24dp, string2,
                PendingIntent.getActivity(this.service, 0, shareContract.createIntent().setFlags(268468224), 268435456 | PendingIntent.FLAG_IMMUTABLE));
        String string3 = this.service.getString(R.string.delete);
        // Delete goes through DeleteUriNotificationActionReceiver's own PendingIntent factory
        // instead of an activity intent.
        builder.addAction(R.drawable.ic_delete_black_24dp, string3, DeleteUriNotificationActionReceiver.createDeleteUriPendingIntent(this.service, insertMediaToCacheUri));
        builder.setPriority(1);
        builder.setVibrate(new long[0]);
        Notification notification = builder.build();
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this.service);
        notificationManager.notify(101, notification);
    }

    @Override
    public void onScreenshotFailed(Throwable th) {
        // The returned task is not kept, so nothing waits on the toast or chains after it.
        Task.fromOptionalCallable(new ScreenshotErrorToastTask(this));
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Only the preview key is handled, and its value is re-read from service.preferences
        // rather than from the sharedPreferences argument.
        if (str.equals("pref_key_preview_screenshot_v2")) {
            this.showPreview = this.service.preferences.getBoolean("pref_key_preview_screenshot_v2", false);
        }
    }
}
