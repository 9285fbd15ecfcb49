/*
 * Follows the capture service while it is attached to it: its start and stop, what the user asks
 * of it (a screenshot, a recording, the countdown), the screenshot's result, the recording's
 * events and the preferences. Every method does nothing unless a listener overrides it; a request
 * to capture or record is the listener's cue that capturing or recording starts.
 */
package lib.screenshot.app.service.listener;

import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.library.android.kit.screenrecorder.RecordingListener;
import com.tools.screenshot.service.CaptureService;

import java.util.Optional;

import lib.screenshot.ScreenshotListener;

public abstract class CaptureServiceListener implements RecordingListener, ScreenshotListener,
        SharedPreferences.OnSharedPreferenceChangeListener {

    public CaptureService service;

    public Optional<CaptureService> getService() {
        return Optional.ofNullable(service);
    }

    public void onAttach(CaptureService service) {
        this.service = service;
        onServiceStarted();
    }

    public void onDetach() {
        onServiceStopped();
        service = null;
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
        onCaptureStarting();
    }

    public void onRecordingRequested() {
        onRecordingStarting();
    }

    public void onCountdownStarted() {
    }

    public void onRecordingCancelled() {
        onRefresh();
    }

    public void onRecordingStopped() {
    }

    public void onOverlayPermissionGranted() {
        onRefresh();
    }

    public void onScreenshotTaken(Bitmap bitmap) {
    }

    @Override
    public void onScreenshotCaptured(Bitmap bitmap) {
        onScreenshotTaken(bitmap);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    }
}
