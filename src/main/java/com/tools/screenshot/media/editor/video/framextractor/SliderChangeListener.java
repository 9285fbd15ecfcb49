/*
 * Moving the slider seeks the video there (in milliseconds) and shows the position.
 */
package com.tools.screenshot.media.editor.video.framextractor;

import com.google.android.material.slider.Slider;

import app.media.editor.video.task.mute.TimeFormatter;

/**
 * Reacts only to changes the user makes, so slider values set in code cause no seek. The float is
 * truncated to whole milliseconds, the presenter seeks there, and the position label shows the
 * formatted time.
 */
public final class SliderChangeListener implements Slider.OnChangeListener {
    public final VideoFrameExtractorFragment fragment;

    public SliderChangeListener(VideoFrameExtractorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        if (fromUser) {
            fragment.presenter.seekTo((long) value);
            fragment.binding.playPos.setText(TimeFormatter.formatMillis((long) value));
        }
    }
}
