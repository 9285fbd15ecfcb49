/*
 * The menu's pause icon: pauses or resumes the recording.
 */
package app.floating;

import android.view.View;

import com.tools.screenshot.service.CaptureService;

public final class PauseClickListener implements View.OnClickListener {

    public final CaptureService service;

    public PauseClickListener(CaptureService service) {
        this.service = service;
    }

    @Override
    public void onClick(View view) {
        service.coordinator.togglePause("floating_view");
    }
}
