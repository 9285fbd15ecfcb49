/*
 * State entered on ACTION_EXIT: it reports isFinishing and closes the exit activity it is shown. A
 * new start command reattaches all components, switches to ReadyState and hands the same intent to
 * that new coordinator, so the command is still handled.
 */
package app.capture.state;

import android.content.Intent;

import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.ExitWithCaptureServiceActivity;

import app.common.CollectionUtils;

public class FinishingState extends CaptureState {
    public FinishingState(CaptureService service) {
        super(service);
    }

    @Override
    public int handleStartCommand(Intent intent) {
        CollectionUtils.forEach(service.components, new ServiceStateConsumer(FinishingState.this));
        changeState(new ReadyState(service));
        return service.coordinator.handleStartCommand(intent);
    }

    @Override
    public boolean isFinishing() {
        return true;
    }

    @Override
    public void onExitActivity(ExitWithCaptureServiceActivity activity) {
        activity.finish();
    }
}
