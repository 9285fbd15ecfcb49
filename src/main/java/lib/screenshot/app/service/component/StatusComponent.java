/*
 * Holds the screen-recorder controller; attaching hands it the service and gathers the recording
 * listeners (the controller, the state tracker, the state driver, the saver and time limit, the
 * trackers) in it, detaching releases it.
 */
package lib.screenshot.app.service.component;

import app.recording.ScreenRecorderController;
import com.tools.screenshot.service.CaptureService;

public class StatusComponent extends ComponentContainer<ScreenRecorderController> {

    public StatusComponent(ScreenRecorderController controller) {
        super(controller);
    }

    @Override
    public void attach(CaptureService service) {
        value.captureService = service;
        value.manager.captureService = service;
        value.serviceLocator.service = service;
        value.notifier.captureService = service;
        value.add(value);
        value.add(value.stateTracker);
        value.add(value.serviceLocator);
        for (com.library.android.kit.screenrecorder.RecordingListener listener : value.listenerSet) {
            value.add(listener);
        }
        for (com.library.android.kit.screenrecorder.RecordingListener listener : service.findTrackerComponents()) {
            value.add(listener);
        }
    }

    @Override
    public void detach(CaptureService service) {
        value.release();
    }
}
