/*
 * Plays the video, or pauses it while it plays.
 */
package com.tools.screenshot.media.editor.video.framextractor;

import android.view.View;

import app.player.binding.VideoPlaybackToggler;

/**
 * Toggles playback through a VideoPlaybackToggler bound to the presenter. It is applied to the
 * presenter's video view only when one is present; otherwise the click does nothing.
 */
public final class PlayButtonClickListener implements View.OnClickListener {
    public final VideoFrameExtractorFragment fragment;

    public PlayButtonClickListener(VideoFrameExtractorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.presenter.getVideoViewOptional().ifPresent(new VideoPlaybackToggler(fragment.presenter));
    }
}
