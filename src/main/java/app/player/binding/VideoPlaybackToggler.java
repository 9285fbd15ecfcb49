/*
 * Picks pause or play from the VideoView's current state but carries the choice out through the
 * presenter, not through the view.
 */
package app.player.binding;

import android.widget.VideoView;

import com.tools.screenshot.media.player.VideoViewPresenter;

import java.util.function.Consumer;

public final class VideoPlaybackToggler implements Consumer {
    public final VideoViewPresenter presenter;

    public VideoPlaybackToggler(VideoViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        VideoViewPresenter videoViewPresenter = this.presenter;
        VideoView videoView = (VideoView) object;
        // A playing view leads to pause2; anything else, including a stopped or finished view,
        // leads to play.
        if (videoView.isPlaying()) {
            videoViewPresenter.pause2();
        } else {
            videoViewPresenter.play();
        }
    }
}
