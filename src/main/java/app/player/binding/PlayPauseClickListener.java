/*
 * Turns a click into a play/pause toggle by handing the presenter's video view, if there is one,
 * to a VideoPlaybackToggler.
 */
package app.player.binding;

import android.view.View;

import com.tools.screenshot.media.player.VideoPlayerFragment;
import com.tools.screenshot.media.player.VideoViewPresenter;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final VideoPlayerFragment fragment;

    public PlayPauseClickListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VideoViewPresenter videoViewPresenter = this.fragment.videoViewPresenter;
        // When getVideoView yields nothing, the click has no effect.
        videoViewPresenter.getVideoViewOptional().ifPresent(new VideoPlaybackToggler(videoViewPresenter));
    }
}
