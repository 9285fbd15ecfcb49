/*
 * Pauses the video and extracts the frame at the slider's position (in milliseconds).
 */
package com.tools.screenshot.media.editor.video.framextractor;

import android.view.View;

import java.util.concurrent.TimeUnit;

/**
 * Pauses playback, then asks the view model for the frame at the slider's value, read as
 * milliseconds as in SliderChangeListener. The float is truncated by the cast, so 1500.9 becomes
 * 1500.
 */
public final class ExtractButtonClickListener implements View.OnClickListener {
    public final VideoFrameExtractorFragment fragment;

    public ExtractButtonClickListener(VideoFrameExtractorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.presenter.pause2();
        long position = (long) fragment.binding.slider.getValue();
        fragment.getViewModel2().getFrameAtTime(position, TimeUnit.MILLISECONDS);
    }
}
