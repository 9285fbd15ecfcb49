/*
 * Declares one call that receives the VideoPlayerFragment to attach to.
 */
package app.player.binding;

import com.tools.screenshot.media.player.VideoPlayerFragment;

public interface PlayerFragmentListener {
    void attachTo(VideoPlayerFragment fragment);
}
