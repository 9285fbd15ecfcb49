/*
 * Calls finish on whatever the fragment's Q1 returns, each time the view is clicked.
 */
package app.player.binding;

import android.view.View;

import com.tools.screenshot.media.player.VideoPlayerFragment;

public final class CloseClickListener implements View.OnClickListener {
    public final VideoPlayerFragment fragment;

    public CloseClickListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Q1 is evaluated on every click, not cached at construction.
        this.fragment.requireActivity().finish();
    }
}
