/*
 * Once the video's view is there, the player's presenter drives it for this screen and plays the
 * host's video in it.
 */
package com.tools.screenshot.media.editor.video.framextractor;

public final class FrameLoadCallback implements Runnable {
    public final VideoFrameExtractorFragment fragment;

    public FrameLoadCallback(VideoFrameExtractorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.presenter.playerView = fragment;
        fragment.presenter.setVideoView(fragment.binding.videoView);
        fragment.getViewLifecycleOwner().getLifecycle().addObserver(fragment.presenter);
        fragment.binding.videoView.setVideoURI(fragment.getMediaUri());
    }
}
