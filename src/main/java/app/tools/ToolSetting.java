/*
 * A recording tool that the user turns on under its preference key: while a recording runs and
 * the tool is on, the capture service shows the tool's overlay; the overlay goes when the
 * recording stops, finishes, fails or is cancelled, or the service stops.
 */
package app.tools;

import app.overlay.Overlay;
import app.preference.PreferenceStore;
import lib.screenshot.app.service.listener.CaptureServiceListener;

public abstract class ToolSetting extends CaptureServiceListener {

    public Overlay overlay;

    /** The tool's overlay, or null when the tool has nothing to show. */
    public abstract Overlay createOverlay();

    public abstract String getPreferenceKey();

    @Override
    public void onRecordingStarting() {
        if (overlay == null && PreferenceStore.getInstance(service).getBoolean(getPreferenceKey(), false)) {
            overlay = createOverlay();
            if (overlay != null) {
                overlay.show();
            }
        }
    }

    @Override
    public void onRecordingStopped() {
        if (overlay != null) {
            overlay.dismiss();
            overlay = null;
        }
    }

    @Override
    public void onRecordingCancelled() {
        onRecordingStopped();
    }

    @Override
    public void onFinished() {
        onRecordingStopped();
    }

    @Override
    public void onFailure(Throwable error) {
        onRecordingStopped();
    }

    @Override
    public void onCancelled(Throwable error) {
        onRecordingStopped();
    }

    @Override
    public void onServiceStopped() {
        onRecordingStopped();
    }
}
