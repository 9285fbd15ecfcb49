/*
 * Recording state while paused: the pause control shows a play icon, and a tile click toggles
 * pause instead of stopping the recording.
 */
package app.capture.state;

import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;

public class PausedRecordingState extends RecordingState {
    @Override
    public int getPauseIcon() {
        return R.drawable.ic_play_arrow_black_24dp;
    }

    public PausedRecordingState(CaptureService service) {
        super(service);
    }

    @Override
    public void onTileClick() {
        this.togglePause("tile");
    }
}
