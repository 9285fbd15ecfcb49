/*
 * Reacts to range slider changes on the trim screen. It pauses playback and seeks the video to the
 * value that moved. When the slider has exactly two values, it also refreshes the start and end
 * time labels. fromUser is ignored, so changes made in code are handled the same way.
 */
package editor.video.trim.ui;

import app.media.editor.video.task.mute.TimeFormatter;

import com.google.android.material.slider.RangeSlider;
import com.tools.screenshot.media.editor.video.trim.TrimVideoFragment;

import java.util.List;

public class TrimSliderChangeListener implements RangeSlider.OnChangeListener {
    public final TrimVideoFragment fragment;

    public TrimSliderChangeListener(TrimVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueChange(RangeSlider source, float value, boolean fromUser) {
        RangeSlider slider = (RangeSlider) source;
        fragment.videoViewPresenter.pause2();
        fragment.videoViewPresenter.seekTo(Float.valueOf(value).longValue());
        List<Float> values = slider.getValues();
        // With fewer than two values there is no range to show, so both labels keep their previous
        // times.
        if (values.size() == 2) {
            fragment.getBinding().statusText.setText(TimeFormatter.formatMillis(values.get(0).longValue()));
            fragment.getBinding().descriptionText.setText(TimeFormatter.formatMillis(values.get(1).longValue()));
        }
    }
}
