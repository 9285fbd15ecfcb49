/*
 * Flips the fullscreen state of the fragment's FullscreenActivity on each click.
 */
package app.player.binding;

import android.view.View;

import com.tools.screenshot.common.fullscreen.FullscreenActivity;
import com.tools.screenshot.media.player.VideoPlayerFragment;

public final class FullscreenToggleListener implements View.OnClickListener {
    public final VideoPlayerFragment fragment;

    public FullscreenToggleListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerFragment videoPlayerFragment = this.fragment;
        FullscreenActivity fullscreenActivity = videoPlayerFragment.getFullscreenActivity();
        // The new state is the negation of the one read just before, so two clicks restore the
        // first state; the activity is fetched again on every click.
        fullscreenActivity.setFullscreen(!fullscreenActivity.isFullscreen());
    }
}
