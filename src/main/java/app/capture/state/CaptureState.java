/*
 * Base of the capture service's state machine. The service keeps the current state in coordinator,
 * and every command, countdown, recording and screenshot event is sent to it. Subclasses override
 * only the hooks they react to; the defaults here do nothing, return fixed values, or hand the
 * event to the listener interfaces' static helpers. Shared helpers check the projection response
 * and permissions and look up service items by key.
 */
package app.capture.state;

import android.view.View;
import timber.log.Timber;
import android.content.Intent;
import android.graphics.Bitmap;

import app.component.ServiceItemProvider;
import app.countdown.CountdownListener;
import app.countdown.CountdownListeners;
import app.item.ServiceItem;
import app.listener.CaptureCommandListener;
import app.listener.CaptureCommandListeners;
import app.notification.NotificationProvider;
import app.notification.ServiceNotificationProvider;
import app.preference.PreferenceStore;
import app.util.AppUtils;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.ExitWithCaptureServiceActivity;

import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;

import app.common.tracking.MediaEvent;
import com.library.android.kit.screenrecorder.OutputTarget;
import com.library.android.kit.screenrecorder.RecordingListener;
import com.library.android.kit.screenrecorder.RecordingListeners;
import lib.screenshot.ScreenshotListener;
import lib.screenshot.ScreenshotListeners;

import java.util.Set;

public abstract class CaptureState implements CaptureCommandListener, CountdownListener,
 RecordingListener, ScreenshotListener {
    public final CaptureService service;

    public CaptureState(CaptureService service) {
        super();
        this.service = service;
    }

    /**
     * The outgoing state is read from the service's coordinator, not from this, and replaced
     * before any StateTransitionListener runs. Listeners therefore already see the new state in
     * coordinator, get the old one as an argument, and only then are both class names logged.
     */
    public void changeState(CaptureState newState) {
        CaptureService captureService = this.service;
        CaptureState previousState = captureService.coordinator;
        captureService.coordinator = newState;
        for (StateTransitionListener listener : captureService.listeners) {
            listener.onStateChanged(this.service, previousState);
        }
        Object[] stateNames = new Object[]{previousState.getClass().getSimpleName(),
         newState.getClass().getSimpleName()};
        Timber.v("oldState=%s newState=%s", stateNames);
    }

    public NotificationProvider createPermissionHandler() {
        return new ServiceNotificationProvider(this.service);
    }

    public int getExitVisibility() {
        return View.VISIBLE;
    }

    public int getControlVisibility() {
        return View.GONE;
    }

    public int getPauseIcon() {
        return R.drawable.ic_pause_black_24dp;
    }

    public int getRecordIcon() {
        return R.drawable.ic_fiber_manual_record_black_24dp;
    }

    /**
     * Recording needs both a stored projection response and WRITE_EXTERNAL_STORAGE. The && stops
     * at a missing response, so the permission is not queried then.
     */
    public boolean hasRecordPermissions() {
        boolean result = this.service.projectionHolder.hasResponse()
         && AppUtils.hasPermissionChecked(this.service, "android.permission.WRITE_EXTERNAL_STORAGE");
        return result;
    }

    /**
     * 2 equals Service.START_NOT_STICKY, the value ReadyState returns explicitly; states that
     * ignore start commands report the same.
     */
    public int handleStartCommand(Intent intent) {
        return 2;
    }

    /**
     * Only logs the screenshot event with method; ReadyState overrides this to also schedule the
     * capture or ask for permission.
     */
    @Override
    public void takeScreenshot(long delay, String method) {
        MediaEvent builder = AppUtils.newEventBuilder();
        builder.name = "screenshot";
        builder.params.bundle.putString("method", method);
        builder.log();
    }

    public boolean isFinishing() {
        return false;
    }

    public void onEnter() {
    }

    public void onExitActivity(ExitWithCaptureServiceActivity activity) {
    }

    public void onFeatureDenied() {
    }

    public void onFeatureGranted() {
    }

    /**
     * When item.c() holds, isEnabled is read from item.b() before reset is called on it, so the
     * returned flag is the value from before the reset. Otherwise the result is false.
     */
    public boolean queryPermissionFlag(String key) {
        boolean enabled;
        Optional<ServiceItem> item = this.findServiceItem(this.service, key);
        if (item.isPresent()) {
            enabled = item.get().isEnabled();
            item.get().reset();
        } else {
            enabled = false;
        }

        return enabled;
    }

    /**
     * Calls release on the matched item; when item.c() does not hold, nothing happens.
     */
    public void releaseFor(String key) {
        Optional<ServiceItem> item = this.findServiceItem(this.service, key);
        if (item.isPresent())
            item.get().release();

    }

    /**
     * Takes the Set held by the service's ServiceItemProvider component and filters it with
     * NameMatchPredicate on key.
     */
    public final Optional<ServiceItem> findServiceItem(CaptureService captureService, String key) {
        return FluentIterable.from((Set<ServiceItem>) captureService.findComponent(ServiceItemProvider.class).get())
         .firstMatch(new NameMatchPredicate(key));
    }

    /**
     * An unset pref_hide_floating_btn counts as false, so the button shows by default;
     * RecordingState adds a second preference on top of this.
     */
    public boolean isFloatingButtonShown() {
        boolean result = !PreferenceStore.getOrCreateInstance(this.service.
         getApplicationContext()).getBoolean("pref_hide_floating_btn", false);
        return result;
    }

    @Override
    public void onShake() {
    }

    /**
     * This and the overrides below forward to the interfaces' static helpers, so a state only
     * handles the events it overrides.
     */
    @Override
    public void togglePause(String reason) {
        CaptureCommandListeners.togglePause(this, reason);
    }

    public void logRecordCancel(String reason) {
        MediaEvent builder = AppUtils.newEventBuilder();
        builder.name = "screen_rec_cancel";
        builder.params.bundle.putString("method", reason);
        builder.log();
    }

    @Override
    public void startRecording(String reason) {
        CaptureCommandListeners.startRecording(this, reason);
    }

    @Override
    public void onScreenOff() {
        CaptureCommandListeners.onScreenOff(this);
    }

    @Override
    public void onScreenshotStarted() {
        ScreenshotListeners.onScreenshotStarted(this);
    }

    @Override
    public void onScreenshotCaptured(Bitmap bitmap) {
        ScreenshotListeners.onScreenshotCaptured(this, bitmap);
    }

    @Override
    public void onScreenshotFailed(Throwable cause) {
        ScreenshotListeners.onScreenshotFailed(this, cause);
    }

    @Override
    public void onCancelled(Throwable cause) {
        RecordingListeners.onCancelled(this, cause);
    }

    @Override
    public void onCountdownTick() {
        CountdownListeners.notifyListener(this);
    }

    @Override
    public void onFatalError(Throwable cause) {
        RecordingListeners.onFatalError(this, cause);
    }

    @Override
    public void onFailure(Throwable cause) {
        RecordingListeners.onFailure(this, cause);
    }

    @Override
    public void onFinished() {
        RecordingListeners.onFinished(this);
    }

    @Override
    public void onProgress(long progress) {
        RecordingListeners.onProgress(this, progress);
    }

    @Override
    public void onRecoverableError(Throwable cause) {
        RecordingListeners.onRecoverableError(this, cause);
    }

    @Override
    public void onReset() {
        RecordingListeners.onReset(this);
    }

    @Override
    public void onRetry() {
        RecordingListeners.onRetry(this);
    }

    @Override
    public void onStateChanged(OutputTarget newState) {
        RecordingListeners.onStateChanged(this, newState);
    }

    @Override
    public void onNonFatalError(Throwable error) {
        RecordingListeners.onNonFatalError(this, error);
    }
}
