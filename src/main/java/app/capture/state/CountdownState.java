/*
 * State while the countdown overlay is shown, entered from ReadyState.startCountdown and
 * registered in the view's listeners on construction. It keeps ReadyState's command handling but
 * changes a few steps. A tick dismisses the view and starts the recorder's ticker. A cancel
 * dismisses it, returns to ReadyState and tells trackers. Stopping cancels the view before
 * stopping the service.
 */
package app.capture.state;

import com.tools.screenshot.screenrecorder.countdown.CountDownView;
import com.tools.screenshot.service.CaptureService;

import app.common.CollectionUtils;
import app.foreground.NotificationFactory;
import lib.screenshot.app.service.listener.CaptureServiceListener;
import app.notification.NotificationProvider;
import app.recording.ScreenRecorderController;
import app.util.AppUtils;

import app.common.tracking.MediaEvent;

public class CountdownState extends ReadyState {
    public final CountDownView countdownView;

    public CountdownState(CaptureService service, CountDownView countDownView) {
        super(service);
        this.countdownView = countDownView;
        countDownView.listeners.add(this);
    }

    @Override
    public NotificationProvider createPermissionHandler() {
        return new NotificationFactory(service);
    }

    @Override
    public void logRecordCancel(String reason) {
        MediaEvent event = AppUtils.newEventBuilder();
        event.name = "screen_rec_cancel";
        event.params.bundle.putString("method", reason);
        event.log();
        countdownView.dismiss();
        changeState(new ReadyState(service));
        CollectionUtils.forEach(service.findTrackerComponents(),
         listener -> ((CaptureServiceListener) listener).onRecordingCancelled());
    }

    @Override
    public void onCountdownTick() {
        this.countdownView.dismiss();
        // Permissions are checked again at tick time; without them the view is only dismissed and
        // no recording starts.
        if(this.hasRecordPermissions()) {
            ScreenRecorderController controller = this.service.findStatusComponent();
            controller.runInBackground(controller.ticker);
        }
    }

    /**
     * A tile click during the countdown cancels it rather than starting a second recording.
     */
    @Override
    public void onTileClick() {
        this.logRecordCancel("tile");
    }

    @Override
    public void stopService() {
        this.countdownView.cancel();
        this.service.stopSelf();
    }
}
