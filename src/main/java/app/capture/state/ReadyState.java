/*
 * Main working state of the capture service: it parses start-command intents and runs screenshots
 * and recording starts. A screenshot logs an event, then either schedules captureRunnable, which
 * requests a media projection answered through MediaProjectionCallback, or opens
 * RequestPermissionsActivity. A recording start checks the projection response and permissions,
 * then runs startCountdown or opens the permission activity.
 * ACTION_MEDIA_PROJECTION_PERMISSION_GRANTED stores the response and resumes the feature named in
 * restrictedFeature.
 */
package app.capture.state;

import timber.log.Timber;
import java.util.Arrays;
import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.graphics.Point;
import android.view.LayoutInflater;

import app.common.CollectionUtils;
import lib.screenshot.app.service.listener.CaptureServiceListener;
import app.permission.listeners.RestrictedFeature;
import app.recording.ScreenRecorderController;
import app.scheduler.ScreenshotScheduler;
import app.task.Task;
import app.task.ThreadScheduler;
import app.util.AppUtils;

import com.zaltaza.library.android.commons.destination.MediaProjectionResponse;
import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.countdown.CountDownView;
import com.tools.screenshot.screenrecorder.countdown.CountdownDurationPreference;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.permission.RequestPermissionsActivity;

import app.common.tracking.MediaEvent;
import lib.overlay.OverlayWindow;
import lib.unit.DimensionUnit;

import java.util.Optional;

import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

public class ReadyState extends CaptureState {

    /**
     * One instance per state, reused for every screenshot this state schedules.
     */
    public final Runnable captureRunnable = new ProjectionRequestTask();

    public class ProjectionRequestTask implements Runnable {
        protected final ReadyState outer = ReadyState.this;

        @Override
        public void run() {
            // An exception thrown while requesting reaches the capture component through
            // ExceptionReporter, ending on the same failure path as an error from the callback.
            try {
                ReadyState.this.service.projectionHolder.requestProjection(new MediaProjectionCallback(this));
            } catch (Throwable error) {
                ReadyState.this.service.findCaptureComponent().notifyFailure(new ExceptionReporter(error));
            }
        }
    }

    public ReadyState(CaptureService service) {
        super(service);
    }

    /**
     * Unlike hasRecordPermissions this uses AppUtils.hasPermission. Both need a stored projection
     * response, so without one a screenshot goes to the permission activity.
     */
    public final boolean hasStoragePermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        return service.projectionHolder.hasResponse() && Arrays.stream(perms).
         allMatch(perm -> AppUtils.hasPermission(this.service, perm));
    }

    @Override
    public int handleStartCommand(Intent intent) {
        // A null intent, or one without an action, maps to the empty string and falls to the
        // default branch, which only logs; START_NOT_STICKY is returned either way.
        Optional<Intent> intentOpt = Optional.ofNullable(intent);
        String action = intentOpt.map(Intent::getAction).orElse("");

        switch (action) {
            case "ACTION_SCREENSHOT":
                // A missing screenshot_method extra gives unknown; the screenshot is delayed by
                // 400 ms.
                String contextStr = (String) intentOpt.map(ScreenshotMethodExtractor.INSTANCE).
                 orElse("unknown");
                takeScreenshot(400L, contextStr);
                break;
            case "ACTION_MEDIA_PROJECTION_PERMISSION_GRANTED":
                // The response is stored before the feature resumes, so the permission checks that
                // follow see it.
                service.projectionHolder.response = (MediaProjectionResponse) Parcels.unwrap(intent.getParcelableExtra("mediaProjectionResponse"));
                // -1 means there is nothing to resume; otherwise the int is a RestrictedFeature
                // ordinal. RECORDING goes to the coordinator's onFeatureGranted and SCREENSHOT to
                // its onFeatureDenied, and an out-of-range ordinal throws.
                int restriction = intent.getIntExtra("restrictedFeature", -1);
                if (restriction != -1) {
                    switch (RestrictedFeature.values()[restriction]) {
                        case RECORDING:
                            service.coordinator.onFeatureGranted();
                            break;
                        case SCREENSHOT:
                            service.coordinator.onFeatureDenied();
                            break;
                    }
                }
                break;
            case "ACTION_SCREEN_REC_TILE_CLICK":
                onTileClick();
                break;
            case "ACTION_TOGGLE_SCREEN_RECORDER":
                startRecording("notification");
                break;
            // Recognised and ignored, so it does not reach the default log line.
            case "ACTION_START_ON_RESUME":
                break;
            case "ACTION_CANCEL_RECORDING":
                logRecordCancel("notification");
                break;
            case "ACTION_PAUSE_RESUME_RECORDING":
                togglePause("notification");
                break;
            case "ACTION_OVERLAY_PERMISSION_GRANTED":
                CollectionUtils.forEach(service.findTrackerComponents(),
                 listener -> ((CaptureServiceListener) listener).onOverlayPermissionGranted());
                break;
            case "ACTION_EXIT":
                // Components are detached before switching to FinishingState and stopping; a later
                // start command there reattaches them.
                ServiceNotifyConsumer notifyingConsumer = new ServiceNotifyConsumer(this);
                CollectionUtils.forEach(service.components, notifyingConsumer);
                changeState(new FinishingState(service));
                service.stopSelf();
                break;
            case "ACTION_STOP":
                stopService();
                break;
            default:
                Timber.v("Received null intent or intent with null action", new Object[0]);
                break;
        }
        return Service.START_NOT_STICKY;
    }

    public void onTileClick() {
        startRecording("tile");
    }

    /**
     * Trackers hear onRecordingRequested first. With a positive countdown duration, a 64 dp square
     * overlay holds the timer view; if it shows, the state becomes CountdownState and trackers
     * hear onCountdownStarted, otherwise the view is dismissed. With no shown timer, the ticker
     * runs at once if permissions hold. Example: duration 3 and the overlay shown gives
     * CountdownState; duration 0 or a failed show starts the ticker directly.
     */
    public final void startCountdown() {
        CollectionUtils.forEach(service.findTrackerComponents(),
         listener -> ((CaptureServiceListener) listener).onRecordingRequested());
        CaptureService service = this.service;
        int countdownDuration = CountdownDurationPreference.getDuration(service);
        CountDownView shownTimer = null;
        CountDownView inflatedTimer;
        if (countdownDuration > 0) {
            inflatedTimer = (CountDownView) LayoutInflater.from(service).inflate(R.layout.count_down, null);
            int sizePx = DimensionUnit.DP.toPx(64);
            OverlayWindow.Builder overlayBuilder = new OverlayWindow.Builder(service);
            overlayBuilder.view = inflatedTimer;
            overlayBuilder.size = new Point(sizePx, sizePx);
            inflatedTimer.overlay = overlayBuilder.build();
        } else {
            inflatedTimer = null;
        }
        Optional<CountDownView> countdownTimerOpt = Optional.ofNullable(inflatedTimer);
        if (countdownTimerOpt.isPresent()) {
            CountDownView countdownTimer = countdownTimerOpt.get();
            if (countdownTimer.overlay.show()) {
                shownTimer = countdownTimer;
            } else {
                countdownTimer.dismiss();
            }
        }
        Optional<CountDownView> shownTimerOpt = Optional.ofNullable(shownTimer);
        if (shownTimerOpt.isPresent()) {
            changeState(new CountdownState(this.service, shownTimerOpt.get()));
            CollectionUtils.forEach(this.service.findTrackerComponents(),
             listener -> ((CaptureServiceListener) listener).onCountdownStarted());
        } else if (hasRecordPermissions()) {
            ScreenRecorderController controller = this.service.findStatusComponent();
            controller.runInBackground(controller.ticker);
        }
    }

    /**
     * Trackers hear onScreenshotRequested, then captureRunnable is posted on the scheduler
     * component. A positive delay is in milliseconds, and 0 or less posts at once;
     * ACTION_SCREENSHOT passes 400 and a shake passes 0.
     */
    public final void scheduleScreenshot(long delay) {
        CollectionUtils.forEach(service.findTrackerComponents(),
         listener -> ((CaptureServiceListener) listener).onScreenshotRequested());
        ThreadScheduler taskExecutor = (ThreadScheduler) service.
         findComponent(ScreenshotScheduler.class).value;
        if (delay > 0L) {
            taskExecutor.postDelayed(captureRunnable, delay, TimeUnit.MILLISECONDS);
        } else {
            taskExecutor.post(captureRunnable);
        }
    }

    /**
     * This and onFeatureDenied resume a feature after the permission screen; each checks its
     * permissions again and does nothing if they are still missing.
     */
    @Override
    public void onFeatureGranted() {
        if (hasRecordPermissions()) {
            startCountdown();
        }
    }

    @Override
    public void onFeatureDenied() {
        if (hasStoragePermission()) {
            scheduleScreenshot(400L);
        }
    }

    /**
     * Stops the service directly; CountdownState cancels its timer first, and RecordingState stops
     * the recording instead.
     */
    public void stopService() {
        service.stopSelf();
    }

    @Override
    public void onShake() {
        if (service.preferences.getBoolean("pref_screenshot_on_shake", false)) {
            takeScreenshot(0L, "shake");
        }
    }

    /**
     * Needs a projection response plus storage and audio permissions; if any is missing,
     * RequestPermissionsActivity opens for RECORDING. screen_rec_start is logged in both cases.
     */
    @Override
    public void startRecording(String method) {
        if (service.projectionHolder.hasResponse()) {
            String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.
             RECORD_AUDIO};
            boolean permsAllowed = Arrays.stream(perms).allMatch(
             perm -> AppUtils.hasPermissionChecked(this.service, perm));
            if (permsAllowed) {
                startCountdown();
            } else {
                RequestPermissionsActivity.start(service, RestrictedFeature.RECORDING);
            }
        } else {
            RequestPermissionsActivity.start(service, RestrictedFeature.RECORDING);
        }
        MediaEvent builder = AppUtils.newEventBuilder();
        builder.name = "screen_rec_start";
        builder.params.bundle.putString("method", method);
        builder.log();
        Task.fromCallable(new StartRecordingCallable(this));
    }

    /**
     * Logs first, so a screenshot that needs the permission screen is still counted; delay applies
     * only once storage permission and a projection response are present.
     */
    @Override
    public void takeScreenshot(long delay, String method) {
        MediaEvent builder = AppUtils.newEventBuilder();
        builder.name = "screenshot";
        builder.params.bundle.putString("method", method);
        builder.log();
        if (hasStoragePermission()) {
            scheduleScreenshot(delay);
        } else {
            RequestPermissionsActivity.start(service, RestrictedFeature.SCREENSHOT);
        }
    }
}
