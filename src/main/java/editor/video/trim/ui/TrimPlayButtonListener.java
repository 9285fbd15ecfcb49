/*
 * Toggles preview playback of the selected trim range. A tap while playing pauses. Otherwise it
 * seeks to the slider's start, sets the presenter's duration field to the slider's end, and plays.
 */
package editor.video.trim.ui;

import android.view.View;

import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;

import java.util.List;

public class TrimPlayButtonListener implements View.OnClickListener {
    public final TrimVideoFragment fragment;

    public TrimPlayButtonListener(TrimVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (this.fragment.videoViewPresenter.videoView.isPlaying()) {
            this.fragment.videoViewPresenter.pause2();
        } else {
            TrimVideoFragment fragment = this.fragment;
            List<Float> values = fragment.getBinding().rangeSlider.getValues();
            // Play only the selected, non-empty range
            if (fragment.hasValidRange() && !values.get(0).equals(values.get(1))) {
                List<Float> range = this.fragment.getBinding().rangeSlider.getValues();
                // seekTo takes whole milliseconds, so the float start is truncated.
                this.fragment.videoViewPresenter.seekTo(range.get(0).longValue());
                // duration gets the end value itself, not end minus start: a 2000 to 5000 range
                // stores 5000.
                this.fragment.videoViewPresenter.duration = range.get(1).longValue();
                this.fragment.videoViewPresenter.play();
            }
        }
    }
}
