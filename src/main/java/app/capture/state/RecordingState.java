/*
 * State while a recording runs. Here startRecording acts as stop: it tells tracker components,
 * runs the controller's stopAction and logs screen_rec_stop. stopService, the inherited tile
 * click, a shake and screen-off (the last two only when their preferences are enabled) all stop
 * through it. togglePause switches between the controller's pause and resume actions, and none of
 * these methods changes state itself.
 */
package app.capture.state;

import android.view.View;
import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;

import app.common.CollectionUtils;
import lib.screenshot.app.service.listener.CaptureServiceListener;
import app.preference.PreferenceStore;
import app.recording.ScreenRecorderController;
import app.util.AppUtils;

import app.common.tracking.MediaEvent;

public class RecordingState extends ReadyState {
    public RecordingState(CaptureService service) {
        super(service);
    }

    @Override
    public boolean isFloatingButtonShown() {
        // Both preferences must allow the button: the general hide switch and
        // pref_hide_floating_button_in_rec, each defaulting to false.
        boolean result = super.isFloatingButtonShown() && !PreferenceStore.getOrCreateInstance(this.service.
         getApplicationContext()).getBoolean("pref_hide_floating_button_in_rec", false);
        return result;
    }

    @Override
    public int getControlVisibility() {
        // VISIBLE only when the controller can pause, else GONE, the base class value.
        boolean canPause = this.service.findStatusComponent().canPause();
        int visibility = canPause ? View.VISIBLE : View.GONE;
        return visibility;
    }

    @Override
    public void stopService() {
        this.startRecording("stop_service");
    }

    @Override
    public void togglePause(String reason) {
        ScreenRecorderController controller = this.service.findStatusComponent();
        // The action follows the controller's current pause flag; resume logs screen_rec_resume
        // and pause logs screen_rec_pause, both with reason as method.
        if(controller.isPaused()) {
            controller.runInBackground(controller.resumeAction);
            MediaEvent resumeEvent = AppUtils.newEventBuilder();
            resumeEvent.name = "screen_rec_resume";
            resumeEvent.params.bundle.putString("method", reason);
            resumeEvent.log();
        }
        else {
            controller.runInBackground(controller.pauseAction);
            MediaEvent pauseEvent = AppUtils.newEventBuilder();
            pauseEvent.name = "screen_rec_pause";
            pauseEvent.params.bundle.putString("method", reason);
            pauseEvent.log();
        }
    }

    @Override
    public int getRecordIcon() {
        return R.drawable.ic_stop_black_24dp;
    }

    @Override
    public int getExitVisibility() {
        return View.GONE;
    }

    @Override
    public void onShake() {
        // With pref_stop_rec_on_shake false (the default), a shake does nothing here, and no
        // screenshot is taken as ReadyState would.
        if(this.service.preferences.getBoolean("pref_stop_rec_on_shake", false)) {
            this.startRecording("shake");
        }
    }

    @Override
    public void startRecording(String reason) {
        CollectionUtils.forEach(this.service.findTrackerComponents(),
         listener -> ((CaptureServiceListener) listener).onRecordingStopped());
        ScreenRecorderController controller = this.service.findStatusComponent();
        controller.runInBackground(controller.stopAction);
        MediaEvent stopEvent = AppUtils.newEventBuilder();
        stopEvent.name = "screen_rec_stop";
        stopEvent.params.bundle.putString("method", reason);
        stopEvent.log();
    }

    @Override
    public void onScreenOff() {
        if(this.service.preferences.getBoolean("pref_stop_rec_on_screen_off", false)) {
            this.startRecording("screen_off");
        }
    }
}
