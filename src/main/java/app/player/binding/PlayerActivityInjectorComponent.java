/*
 * Declares the one injection call that PlayerActivityInjector casts the generated component to.
 */
package app.player.binding;

import com.tools.screenshot.media.player.VideoPlayerActivity;

public interface PlayerActivityInjectorComponent {
    void inject(VideoPlayerActivity activity);
}
