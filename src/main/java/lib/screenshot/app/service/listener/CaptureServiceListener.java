/*
 * Follows the capture service: its start and stop, what the user asks of it (screenshot,
 * recording, countdown) and the recording's events. The service is handed in while it runs.
 * Every method does nothing unless a listener overrides it.
 */
package lib.screenshot.app.service.listener;

import com.library.android.kit.screenrecorder.RecordingListener;
import com.tools.screenshot.service.CaptureService;

import java.util.Optional;

public abstract class CaptureServiceListener implements RecordingListener {

    public CaptureService service;

    public Optional<CaptureService> getService() {
        return Optional.ofNullable(service);
    }

    public void onServiceStarted() {
    }

    public void onServiceStopped() {
    }

    public void onRefresh() {
    }

    public void onUpdate() {
    }

    public void onChange() {
    }

    public void onCaptureStarting() {
    }

    public void onRecordingStarting() {
    }

    public void onScreenshotRequested() {
    }

    public void onRecordingRequested() {
    }

    public void onCountdownStarted() {
    }

    public void onRecordingCancelled() {
    }

    public void onRecordingStopped() {
    }

    public void onOverlayPermissionGranted() {
    }
}
