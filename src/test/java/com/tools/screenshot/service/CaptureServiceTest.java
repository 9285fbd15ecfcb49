package com.tools.screenshot.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.Manifest;
import android.app.NotificationManager;
import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import app.floating.FloatingButtonController;
import org.robolectric.shadows.ShadowSettings;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import com.tools.screenshot.screenshooter.DeleteUriNotificationActionReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;

import com.tools.screenshot.device.DeviceScreen;
import com.tools.screenshot.screenshooter.ScreenshotTileService;
import com.tools.screenshot.service.permission.RequestPermissionsActivity;
import com.tools.screenshot.service.ui.ScreenshotActionReceiverActivity;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.R;
import com.tools.screenshot.home.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import app.capture.state.FinishingState;
import app.capture.state.ReadyState;
import app.capture.state.RecordingState;
import app.permission.listeners.RestrictedFeature;
import com.zaltaza.library.android.commons.destination.MediaProjectionResponse;
import org.parceler.Parcels;
import app.preference.PreferenceStore;

/** The capture service: started from its intent, in the foreground while ready, gone on exit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainActivityTest.App.class,
        shadows = {DeviceScreen.ShadowProjection.class, DeviceScreen.ShadowReader.class})
public class CaptureServiceTest {

    final Application app = ApplicationProvider.getApplicationContext();

    boolean running() {
        return PreferenceStore.getInstance(app).getBoolean("prefCaptureServiceRunStatus", false);
    }

    @Test
    public void serviceRunsInTheForegroundUntilItsExitAction() {
        ServiceController<CaptureService> controller = Robolectric.buildService(CaptureService.class).create();
        CaptureService service = controller.get();
        assertTrue(service.coordinator instanceof ReadyState);
        assertEquals(100, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        MainActivityTest.settle(this::running);
        assertTrue(running());

        controller.withIntent(new Intent(app, CaptureService.class).setAction("ACTION_EXIT")).startCommand(0, 1);
        assertTrue(service.coordinator instanceof FinishingState);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service).isForegroundStopped());
        controller.destroy();
        MainActivityTest.settle(() -> !running());
        assertFalse(running());
    }

    @Test
    public void tileScreenshotAsksConsentThenSavesTheScreenAndNotifies() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ServiceController<CaptureService> controller = Robolectric.buildService(CaptureService.class).create();

        // The tile opens the receiver, which asks the service for a screenshot.
        ServiceController<ScreenshotTileService> tile = Robolectric.buildService(ScreenshotTileService.class).create();
        tile.get().onClick();
        Intent receiver = shadowOf(app).getNextStartedActivity();
        assertEquals(ScreenshotActionReceiverActivity.class.getName(), receiver.getComponent().getClassName());
        Robolectric.buildActivity(ScreenshotActionReceiverActivity.class, receiver).setup();
        Intent screenshot = shadowOf(app).getNextStartedService();
        assertEquals("ACTION_SCREENSHOT", screenshot.getAction());
        assertEquals("tile", screenshot.getStringExtra("screenshot_method"));

        // Without the user's consent to capture the screen, the service asks for it.
        controller.withIntent(screenshot).startCommand(0, 1);
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(RequestPermissionsActivity.class.getName(), ask.getComponent().getClassName());
        RequestPermissionsActivity permissions = Robolectric.buildActivity(RequestPermissionsActivity.class, ask).setup().get();
        ShadowActivity.IntentForResult consent = shadowOf(permissions).getNextStartedActivityForResult();
        ActivityResult given = DeviceScreen.consentGiven();
        shadowOf(permissions).receiveResult(consent.intent, given.getResultCode(), given.getData());
        Intent granted = shadowOf(app).getNextStartedService();
        assertEquals("ACTION_MEDIA_PROJECTION_PERMISSION_GRANTED", granted.getAction());

        // Given, the screen is captured, saved as a pending JPEG that is then published, and announced.
        controller.withIntent(granted).startCommand(0, 2);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        MainActivityTest.settle(() -> !resolver.getUpdateStatements().isEmpty());
        ContentValues inserted = resolver.getInsertStatements().get(0).getContentValues();
        assertTrue(inserted.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches("SCAR_Screenshot_\\d+\\.jpg"));
        assertEquals(1, (int) inserted.getAsInteger(MediaStore.MediaColumns.IS_PENDING));
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString(),
                resolver.getInsertStatements().get(0).getUri().toString().replaceAll("/\\d+$", ""));
        assertEquals(0, (int) resolver.getUpdateStatements().get(0).getContentValues().getAsInteger(MediaStore.MediaColumns.IS_PENDING));
        Notification saved = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(101);
        assertEquals(app.getString(R.string.screenshot), saved.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(3, saved.actions.length);
    }

    @Test
    public void deleteFromTheNotificationRemovesTheImageAndTheNotification() throws Exception {
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        notifications.notify(101, new Notification());
        Uri image = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7);
        DeleteUriNotificationActionReceiver.createDeleteUriPendingIntent(app, image).send();
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        MainActivityTest.settle(() -> !resolver.getDeleteStatements().isEmpty());
        assertEquals(image, resolver.getDeleteStatements().get(0).getUri());
        assertEquals(null, shadowOf(notifications).getNotification(101));
    }

    @Test
    public void shakeTakesAScreenshotOnlyWhenItsSettingIsOn() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        Robolectric.buildService(CaptureService.class).create();
        SensorEvent shake = SensorEventBuilder.newBuilder(accelerometer, new float[]{40f, 0f, 0f}).build();

        shadowOf(sensors).sendSensorEventToListeners(shake);
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        PreferenceStore.getInstance(app).putBoolean("pref_screenshot_on_shake", true);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        shadowOf(sensors).sendSensorEventToListeners(shake);
        // Without the capture consent the screenshot first asks for it.
        assertEquals(RequestPermissionsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recordingStartsAfterConsentAndIsSavedAndAnnounced() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        PreferenceStore.getInstance(app).putString("pref_key_countdown_duration", "0");
        ServiceController<CaptureService> controller = Robolectric.buildService(CaptureService.class).create();
        CaptureService service = controller.get();

        // The permission screen hands the consent back for a recording, which then starts at once.
        ActivityResult given = DeviceScreen.consentGiven();
        controller.withIntent(new Intent(app, CaptureService.class).setAction("ACTION_MEDIA_PROJECTION_PERMISSION_GRANTED")
                .putExtra("mediaProjectionResponse", Parcels.wrap(new MediaProjectionResponse(given.getResultCode(), given.getData())))
                .putExtra("restrictedFeature", RestrictedFeature.RECORDING.ordinal())).startCommand(0, 1);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        MainActivityTest.settle(() -> service.coordinator instanceof RecordingState);
        assertTrue(service.coordinator instanceof RecordingState);

        // The notification's record action stops it: the video is entered into the media store and announced.
        controller.withIntent(new Intent(app, CaptureService.class).setAction("ACTION_TOGGLE_SCREEN_RECORDER")).startCommand(0, 2);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        MainActivityTest.settle(() -> shadowOf(notifications).getNotification(103) != null);
        assertTrue(service.coordinator instanceof ReadyState);
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        ContentValues video = resolver.getInsertStatements().get(0).getContentValues();
        assertTrue(video.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches("SCAR_Recording_\\d+\\.mp4"));
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());
        assertEquals(0, (int) resolver.getUpdateStatements().get(0).getContentValues().getAsInteger(MediaStore.MediaColumns.IS_PENDING));
        Notification saved = shadowOf(notifications).getNotification(103);
        assertEquals(video.getAsString(MediaStore.MediaColumns.DISPLAY_NAME), saved.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(3, saved.actions.length);
    }

    @Test
    public void floatingButtonShowsWhileTheServiceRunsAndItsMenuTakesAScreenshot() {
        ShadowSettings.setCanDrawOverlays(true);
        PreferenceStore.getInstance(app).putInt("pref_floating_btn_size", 120);
        ServiceController<CaptureService> controller = Robolectric.buildService(CaptureService.class).create();
        FloatingButtonController floating = (FloatingButtonController) controller.get().findTrackerComponents().stream()
                .filter(FloatingButtonController.class::isInstance).findFirst().get();
        MainActivityTest.settle(() -> floating.floatingView != null);
        View root = floating.floatingView.rootView;
        assertTrue(floating.floatingView.added);
        ImageView button = root.findViewById(R.id.image_floating_button);
        assertEquals(120, button.getLayoutParams().width);

        // The button opens its menu, whose screenshot icon asks the service for a screenshot.
        button.performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.floating_menu).getVisibility());
        root.findViewById(R.id.screenshot_icon).performClick();
        assertEquals(View.GONE, root.findViewById(R.id.floating_menu).getVisibility());
        assertEquals(RequestPermissionsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Exiting the service takes the button away.
        controller.withIntent(new Intent(app, CaptureService.class).setAction("ACTION_EXIT")).startCommand(0, 1);
        assertEquals(null, floating.floatingView);
    }
}
