/*
 * Recording listener that turns recorder events into state changes through the service's
 * coordinator. Fatal errors and onStateChanged lead to ReadyState, onRetry and onReset to
 * RecordingState, and onFinished to PausedRecordingState. Error and progress events are passed to
 * the RecordingListeners helpers. The public service field is not set by the constructor, so it
 * must be assigned before any event arrives; otherwise the handlers throw NullPointerException.
 */
package app.capture.state;

import com.tools.screenshot.service.CaptureService;

import com.library.android.kit.screenrecorder.OutputTarget;
import com.library.android.kit.screenrecorder.RecordingListener;
import com.library.android.kit.screenrecorder.RecordingListeners;

public class ServiceEventHandler implements RecordingListener {
    public CaptureService service;

    @Override
    public void onFatalError(Throwable cause) {
        CaptureService service = this.service;
        // Each transition calls changeState on the current coordinator, so the transition
        // listeners are notified every time.
        service.coordinator.changeState(new ReadyState(service));
    }

    @Override
    public void onRetry() {
        CaptureService service = this.service;
        service.coordinator.changeState(new RecordingState(service));
    }

    @Override
    public void onStateChanged(OutputTarget newState) {
        CaptureService service = this.service;
        service.coordinator.changeState(new ReadyState(service));
    }

    @Override
    public void onReset() {
        CaptureService service = this.service;
        service.coordinator.changeState(new RecordingState(service));
    }

    @Override
    public void onFinished() {
        CaptureService service = this.service;
        service.coordinator.changeState(new PausedRecordingState(service));
    }

    @Override
    public void onRecoverableError(Throwable error) {
        RecordingListeners.onRecoverableError(this, error);
    }

    @Override
    public void onNonFatalError(Throwable error) {
        RecordingListeners.onNonFatalError(this, error);
    }

    @Override
    public void onFailure(Throwable error) {
        RecordingListeners.onFailure(this, error);
    }

    @Override
    public void onCancelled(Throwable error) {
        RecordingListeners.onCancelled(this, error);
    }

    @Override
    public void onProgress(long progress) {
        RecordingListeners.onProgress(this, progress);
    }

    public ServiceEventHandler() {
        super();
    }
}
