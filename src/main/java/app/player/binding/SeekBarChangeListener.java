/*
 * Links slider moves to playback: changes made by the user seek the fragment's video and refresh
 * its position text.
 */
package app.player.binding;

import com.tools.screenshot.media.player.VideoPlayerFragment;

import app.media.editor.video.task.mute.TimeFormatter;

import com.google.android.material.slider.Slider;

import java.util.concurrent.TimeUnit;

public final class SeekBarChangeListener implements Slider.OnChangeListener {
    public final VideoPlayerFragment fragment;

    public SeekBarChangeListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    // Seeks the video and updates the position label when the user moves the slider (value in seconds).
    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        VideoPlayerFragment videoPlayerFragment = this.fragment;
        // Changes not made by the user are ignored, so a slider update made from code never causes
        // a seek.
        if (fromUser) {
            // The value is truncated to whole seconds: 7.8 becomes 7, which seeks to 7000 ms and
            // sets the label from 7.
            long longValue = Float.valueOf(value).longValue();
            videoPlayerFragment.videoViewPresenter.seekTo(TimeUnit.SECONDS.toMillis(longValue));
            videoPlayerFragment.getBinding().videoPlayPos.setText(TimeFormatter.formatSeconds(longValue));
        }
    }
}
