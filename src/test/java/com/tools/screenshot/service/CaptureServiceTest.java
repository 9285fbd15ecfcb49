/*
 * Drives CaptureService under Robolectric through its intents: each test builds the service with a
 * ServiceController, sends actions with withIntent and startCommand, and checks the coordinator's
 * state class, the notifications posted, the media store rows and the activities or services
 * started. The DeviceScreen shadows named in @Config are active in every test, and
 * DeviceScreen.consentGiven supplies the result a consent screen hands back. A media provider is
 * registered before each test, so saved screenshots and recordings can be read back through
 * published. Work finishing on the capture thread is waited out with await, which moves the main
 * clock and sleeps in turns; other asynchronous steps use MainActivityTest.settle.
 */
package com.tools.screenshot.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.Manifest;
import android.app.NotificationManager;
import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;
import java.util.ArrayList;
import java.util.List;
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
import com.tools.screenshot.media.viewer.slider.MediaSliderActivity;
import com.tools.screenshot.screenshooter.ScreenshotTileService;
import com.tools.screenshot.service.permission.RequestPermissionsActivity;
import com.tools.screenshot.service.ui.ScreenshotActionReceiverActivity;

import org.robolectric.shadows.ShadowActivity;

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
import app.capture.state.PausedRecordingState;
import app.capture.state.CountdownState;
import com.tools.screenshot.screenrecorder.countdown.CountDownView;
import app.permission.listeners.RestrictedFeature;
import com.zaltaza.library.android.commons.destination.MediaProjectionResponse;
import org.parceler.Parcels;
import app.preference.PreferenceStore;
import app.tools.ToolSetting;
import app.watermark.image.settings.ImageWatermarkPreference;
import app.watermark.text.settings.TextWatermarkPreference;
import android.widget.TextView;

/** The capture service: started from its intent, in the foreground while ready, gone on exit. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceScreen.ShadowProjection.class, DeviceScreen.ShadowReader.class})
public class CaptureServiceTest {

    final Application app = ApplicationProvider.getApplicationContext();

    @org.junit.Before
    public void mediaStore() {
        // Registered before every test, so inserts and queries on MediaStore URIs, from the
        // service and from published, reach the same provider.
        Robolectric.setupContentProvider(org.robolectric.fakes.FakeMediaProvider.class, MediaStore.AUTHORITY);
    }

    /** The display names of the published media of a table, newest first. */
    List<String> published(Uri table) {
        List<String> names = new ArrayList<>();
        try (android.database.Cursor cursor = app.getContentResolver().query(table,
                new String[]{MediaStore.MediaColumns.DISPLAY_NAME}, MediaStore.MediaColumns.IS_PENDING + "=0", null, null)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }

    /** Lets the clock run, 50 ms a step, until done (the capture thread waits on it). */
    static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds: up to 10 s of main-looper time (200 × 50 ms) and about 5 s of real
        // sleep (200 × 25 ms). It returns quietly when time runs out, leaving the caller's
        // assertion to report the failure.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            // The real sleep gives the capture thread time to act on what the clock step released.
            Thread.sleep(25);
        }
    }

    boolean running() {
        // Read with a default of false, so an unset flag counts as not running.
        return PreferenceStore.getInstance(app).getBoolean("prefCaptureServiceRunStatus", false);
    }

    @Test
    public void serviceRunsInTheForegroundUntilItsExitAction() {
        ServiceController<CaptureService> controller = Robolectric.buildService(CaptureService.class).create();
        CaptureService service = controller.get();
        // Compared by exact class, so a subclass of ReadyState would not pass.
        assertTrue(service.coordinator.getClass() == ReadyState.class);
        assertEquals(100, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        // The flag may be written after create returns, so the test waits for it.
        MainActivityTest.settle(this::running);
        assertTrue(running());

        // Flags 0 and start id 1; the exit action moves the coordinator to FinishingState and ends
        // the foreground state within this call.
        controller.withIntent(new Intent(app, CaptureService.class).setAction("ACTION_EXIT")).startCommand(0, 1);
        assertTrue(service.coordinator instanceof FinishingState);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service).isForegroundStopped());
        controller.destroy();
        // After destroy the flag goes back to false, again possibly after a delay.
        MainActivityTest.settle(() -> !running());
        assertFalse(running());
    }

    @Test
    public void tileScreenshotAsksConsentThenSavesTheScreenAndNotifies() throws Exception {
        // Storage is granted up front, so the only thing the screenshot lacks is the capture
        // consent.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ServiceController<CaptureService> controller = Robolectric.buildService(CaptureService.class).create();

        // The tile opens the receiver, which asks the service for a screenshot.
        ServiceController<ScreenshotTileService> tile = Robolectric.buildService(ScreenshotTileService.class).create();
        // onClick on the tile service starts ScreenshotActionReceiverActivity rather than the
        // capture itself.
        tile.get().onClick();
        Intent receiver = shadowOf(app).getNextStartedActivity();
        assertEquals(ScreenshotActionReceiverActivity.class.getName(), receiver.getComponent().getClassName());
        // Setting up the receiver activity is what sends the ACTION_SCREENSHOT intent read below.
        Robolectric.buildActivity(ScreenshotActionReceiverActivity.class, receiver).setup();
        Intent screenshot = shadowOf(app).getNextStartedService();
        assertEquals("ACTION_SCREENSHOT", screenshot.getAction());
        // The extra records that the request came from the tile.
        assertEquals("tile", screenshot.getStringExtra("screenshot_method"));

        // Without the user's consent to capture the screen, the service asks for it.
        controller.withIntent(screenshot).startCommand(0, 1);
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(RequestPermissionsActivity.class.getName(), ask.getComponent().getClassName());
        RequestPermissionsActivity permissions = Robolectric.buildActivity(RequestPermissionsActivity.class, ask).setup().get();
        // The consent request RequestPermissionsActivity started for a result; feeding it the
        // given consent makes the activity start the service with the granted action.
        ShadowActivity.IntentForResult consent = shadowOf(permissions).getNextStartedActivityForResult();
        ActivityResult given = DeviceScreen.consentGiven();
        shadowOf(permissions).receiveResult(consent.intent, given.getResultCode(), given.getData());
        Intent granted = shadowOf(app).getNextStartedService();
        assertEquals("ACTION_MEDIA_PROJECTION_PERMISSION_GRANTED", granted.getAction());

        // Given, the screen is captured, saved as a pending JPEG that is then published, and announced.
        controller.withIntent(granted).startCommand(0, 2);
        // Captured off the main thread, so the test waits until a row is published rather than
        // merely inserted.
        await(() -> !published(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).isEmpty());
        List<String> images = published(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        assertEquals(1, images.size());
        assertTrue(images.get(0).matches("SCAR_Screenshot_\\d+\\.jpg"));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification 101 may arrive after the row does, so it is polled for separately.
        MainActivityTest.settle(() -> shadowOf(notifications).getNotification(101) != null);
        Notification saved = shadowOf(notifications).getNotification(101);
        assertEquals(app.getString(R.string.screenshot), saved.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(3, saved.actions.length);

        // Preview, turned on while the service runs, opens the next screenshot in the viewer.
        PreferenceStore.getInstance(app).putBoolean("pref_key_preview_screenshot_v2", true);
        // Empties the started-activity queue so that the next entry can only come from this
        // screenshot.
        shadowOf(app).clearNextStartedActivities();
        // The same screenshot intent again, with start id 3; the slider being the first activity
        // started shows the consent given earlier is still held, as no consent screen came first.
        controller.withIntent(screenshot).startCommand(0, 3);
        // peek leaves the entry in the queue for getNextStartedActivity below.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MediaSliderActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deleteFromTheNotificationRemovesTheImageAndTheNotification() throws Exception {
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posts notification 101 by hand, so the test can see the delete action cancel it.
        notifications.notify(101, new Notification());
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "SCAR_Screenshot_1.jpg");
        Uri image = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // Sends the delete PendingIntent for the inserted row, as tapping the action would.
        DeleteUriNotificationActionReceiver.createDeleteUriPendingIntent(app, image).send();
        MainActivityTest.settle(() -> published(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).isEmpty());
        assertTrue(published(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).isEmpty());
        assertEquals(null, shadowOf(notifications).getNotification(101));
    }

    @Test
    public void shakeTakesAScreenshotOnlyWhenItsSettingIsOn() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        Robolectric.buildService(CaptureService.class).create();
        // One reading of 40 on the x axis, sent to the service's listeners once with the setting
        // off and once with it on.
        SensorEvent shake = SensorEventBuilder.newBuilder(accelerometer, new float[]{40f, 0f, 0f}).build();

        shadowOf(sensors).sendSensorEventToListeners(shake);
        // With the setting off, the shake starts nothing.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        PreferenceStore.getInstance(app).putBoolean("pref_screenshot_on_shake", true);
        // Lets two seconds of main-looper time pass, running what is posted meanwhile, between the
        // two shakes.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        shadowOf(sensors).sendSensorEventToListeners(shake);
        // Without the capture consent the screenshot first asks for it.
        assertEquals(RequestPermissionsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Hands the service the capture consent for a recording, as the permission screen does. */
    static void giveRecordingConsent(ServiceController<CaptureService> controller) throws Exception {
        ActivityResult given = DeviceScreen.consentGiven();
        // The projection response goes in wrapped by Parcels.wrap, and the feature as an int
        // ordinal; RECORDING is what leads on to a recording.
        controller.withIntent(new Intent(controller.get(), CaptureService.class).setAction("ACTION_MEDIA_PROJECTION_PERMISSION_GRANTED")
                .putExtra("mediaProjectionResponse", Parcels.wrap(new MediaProjectionResponse(given.getResultCode(), given.getData())))
                .putExtra("restrictedFeature", RestrictedFeature.RECORDING.ordinal())).startCommand(0, 1);
    }

    /** Starts a recording with no countdown. */
    ServiceController<CaptureService> startRecording() throws Exception {
        // Storage and audio are both granted, so no permission screen comes between the consent
        // and the recording.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // A countdown of "0" seconds, so the wait below ends at RecordingState without a countdown
        // to run through.
        PreferenceStore.getInstance(app).putString("pref_key_countdown_duration", "0");
        ServiceController<CaptureService> controller = Robolectric.buildService(CaptureService.class).create();
        giveRecordingConsent(controller);
        await(() -> controller.get().coordinator instanceof RecordingState);
        return controller;
    }

    @Test
    public void recordingStartsAfterConsentAndIsSavedAndAnnounced() throws Exception {
        ServiceController<CaptureService> controller = startRecording();
        CaptureService service = controller.get();
        assertTrue(service.coordinator instanceof RecordingState);

        // The notification's record action stops it: the video is entered into the media store and announced.
        controller.withIntent(new Intent(app, CaptureService.class).setAction("ACTION_TOGGLE_SCREEN_RECORDER")).startCommand(0, 2);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits for both the return to ReadyState and notification 103, since the video is saved
        // and announced after the stop.
        await(() -> service.coordinator.getClass() == ReadyState.class && shadowOf(notifications).getNotification(103) != null);
        assertTrue(service.coordinator.getClass() == ReadyState.class);
        List<String> videos = published(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        assertEquals(1, videos.size());
        assertTrue(videos.get(0).matches("SCAR_Recording_\\d+\\.mp4"));
        Notification saved = shadowOf(notifications).getNotification(103);
        // The notification's text is the saved video's display name.
        assertEquals(videos.get(0), saved.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(3, saved.actions.length);
    }

    @Test
    public void countdownShowsOverOtherAppsAndCanBeCancelled() throws Exception {
        // Overlays are allowed so the countdown can be drawn over other apps.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // A three-second countdown: the view reads "3" right after consent and "2" once a second
        // has passed on the main clock.
        PreferenceStore.getInstance(app).putString("pref_key_countdown_duration", "3");
        ServiceController<CaptureService> controller = Robolectric.buildService(CaptureService.class).create();
        CaptureService service = controller.get();
        giveRecordingConsent(controller);
        // Checked with no waiting: consent moves the coordinator to CountdownState within the
        // startCommand call.
        assertTrue(service.coordinator instanceof CountdownState);
        // The countdown view is held by the state, so its text can be read as the clock moves.
        CountDownView countdown = ((CountdownState) service.coordinator).countdownView;
        assertEquals("3", countdown.getText().toString());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("2", countdown.getText().toString());

        controller.withIntent(new Intent(app, CaptureService.class).setAction("ACTION_CANCEL_RECORDING")).startCommand(0, 2);
        assertTrue(service.coordinator.getClass() == ReadyState.class);
        // Cancelling also hides the countdown overlay.
        assertFalse(countdown.overlay.shown);
    }

    @Test
    public void recordingPausesResumesAndStopsWhenTheScreenTurnsOff() throws Exception {
        // With the floating button shown, which follows each step on the main thread.
        ShadowSettings.setCanDrawOverlays(true);
        ServiceController<CaptureService> controller = startRecording();
        CaptureService service = controller.get();
        Intent pause = new Intent(app, CaptureService.class).setAction("ACTION_PAUSE_RESUME_RECORDING");
        // The same action toggles: the first send pauses, the second, with start id 3, resumes.
        controller.withIntent(pause).startCommand(0, 2);
        MainActivityTest.settle(() -> service.coordinator instanceof PausedRecordingState);
        assertTrue(service.coordinator instanceof PausedRecordingState);
        controller.withIntent(pause).startCommand(0, 3);
        // The wait ends once the state is no longer paused, and the assertion then requires
        // RecordingState.
        MainActivityTest.settle(() -> !(service.coordinator instanceof PausedRecordingState));
        assertTrue(service.coordinator instanceof RecordingState);

        // The screen turning off stops the recording only when its setting is on.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Lets the broadcast be handled; with its setting off, the recording goes on.
        MainActivityTest.settle(() -> false);
        assertTrue(service.coordinator instanceof RecordingState);
        // Turning the setting on while recording, with no restart of the service, is enough for
        // the next screen-off.
        PreferenceStore.getInstance(app).putBoolean("pref_stop_rec_on_screen_off", true);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // With the setting on, the next screen-off stops the recording, and the test waits for
        // both ReadyState and the published video.
        await(() -> service.coordinator.getClass() == ReadyState.class && !published(MediaStore.Video.Media.EXTERNAL_CONTENT_URI).isEmpty());
        assertTrue(service.coordinator.getClass() == ReadyState.class);
        assertEquals(1, published(MediaStore.Video.Media.EXTERNAL_CONTENT_URI).size());
    }

    @Test
    public void recordingStopsAtItsTimeLimitWithANotice() throws Exception {
        PreferenceStore.getInstance(app).putBoolean("pref_limit_rec_duration", true);
        // A limit of 2 seconds: after 2 s of main-looper time the recording is still running, and
        // after 1 s more it has stopped.
        PreferenceStore.getInstance(app).putString("pref_rec_duration", "2");
        PreferenceStore.getInstance(app).putString("pref_rec_duration_unit", "SECONDS");
        CaptureService service = startRecording().get();
        // Waits until the status component reports recording before the clock is moved.
        await(() -> service.findStatusComponent().isRecording());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(service.coordinator instanceof RecordingState);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        await(() -> service.coordinator.getClass() == ReadyState.class && shadowOf(notifications).getNotification(103) != null);
        assertTrue(service.coordinator.getClass() == ReadyState.class);
        // Besides the saved-video notification 103, notification 102 must have been posted.
        assertNotNull(shadowOf(notifications).getNotification(102));
    }

    @Test
    public void textWatermarkShowsOverTheScreenWhileRecordingWhenItIsOn() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        PreferenceStore.getInstance(app).putBoolean(app.getString(R.string.pref_key_enable_tools_watermark_text), true);
        PreferenceStore.getInstance(app).putString("pref_key_tools_watermark_text", "Mine");
        ServiceController<CaptureService> controller = startRecording();
        List<ToolSetting> tools = new ArrayList<>();
        // The tracker components are filtered down to ToolSetting instances, the watermark
        // preferences among them.
        controller.get().findTrackerComponents().forEach(tracker -> {
            if (tracker instanceof ToolSetting) {
                tools.add((ToolSetting) tracker);
            }
        });
        ToolSetting text = tools.stream().filter(TextWatermarkPreference.class::isInstance).findFirst().get();
        assertTrue(text.overlay.shown);
        assertEquals("Mine", ((TextView) text.overlay.view).getText().toString());
        // The image watermark is off, and has no image.
        assertEquals(null, tools.stream().filter(ImageWatermarkPreference.class::isInstance).findFirst().get().overlay);

        // Stopping the recording drops the text overlay, leaving the field null.
        controller.withIntent(new Intent(app, CaptureService.class).setAction("ACTION_TOGGLE_SCREEN_RECORDER")).startCommand(0, 2);
        assertEquals(null, text.overlay);
    }

    @Test
    public void floatingButtonShowsWhileTheServiceRunsAndItsMenuTakesAScreenshot() {
        ShadowSettings.setCanDrawOverlays(true);
        // A size of 120, checked below as the button's layout width.
        PreferenceStore.getInstance(app).putInt("pref_floating_btn_size", 120);
        ServiceController<CaptureService> controller = Robolectric.buildService(CaptureService.class).create();
        FloatingButtonController floating = (FloatingButtonController) controller.get().findTrackerComponents().stream()
                .filter(FloatingButtonController.class::isInstance).findFirst().get();
        // The floating view appears after create returns, so it is polled for.
        MainActivityTest.settle(() -> floating.floatingView != null);
        View root = floating.floatingView.rootView;
        assertTrue(floating.floatingView.added);
        ImageView button = root.findViewById(R.id.image_floating_button);
        assertEquals(120, button.getLayoutParams().width);

        // The button opens its menu, whose screenshot icon asks the service for a screenshot.
        button.performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.floating_menu).getVisibility());
        root.findViewById(R.id.screenshot_icon).performClick();
        // Tapping the screenshot icon closes the menu again.
        assertEquals(View.GONE, root.findViewById(R.id.floating_menu).getVisibility());
        // No capture consent has been given, so the screenshot first opens the consent screen.
        assertEquals(RequestPermissionsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Exiting the service takes the button away.
        controller.withIntent(new Intent(app, CaptureService.class).setAction("ACTION_EXIT")).startCommand(0, 1);
        // Exit clears the floating view reference.
        assertEquals(null, floating.floatingView);
    }

    @Test
    public void refusingThePermissionsSaysSoAndSendsNothing() {
        Intent ask = new Intent(app, RequestPermissionsActivity.class).putExtra("restrictedFeature", RestrictedFeature.SCREENSHOT.ordinal());
        // Storage refused: the screen explains why it is needed, and closes when the user declines.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        RequestPermissionsActivity storage = Robolectric.buildActivity(RequestPermissionsActivity.class, ask).setup().get();
        ShadowActivity.IntentForResult request = shadowOf(storage).getNextStartedActivityForResult();
        // Answers the storage request in the shape of the RequestMultiplePermissions contract's
        // result: the permission names and a grant result of -1, the value of
        // PackageManager.PERMISSION_DENIED.
        shadowOf(storage).receiveResult(request.intent, android.app.Activity.RESULT_OK,
                new Intent().putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                        .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[]{-1}));
        androidx.appcompat.app.AlertDialog rationale = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        rationale.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(storage.isFinishing());

        // The capture consent refused: the screen says so and the service hears nothing.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RequestPermissionsActivity consent = Robolectric.buildActivity(RequestPermissionsActivity.class, ask).setup().get();
        // Cancelling the consent request is the refusal.
        shadowOf(consent).receiveResult(shadowOf(consent).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_CANCELED, null);
        assertEquals(app.getString(R.string.permission_denied), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(consent.isFinishing());
        assertEquals(null, shadowOf(app).getNextStartedService());
    }
}
