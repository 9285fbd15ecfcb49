/*
 * Injects a Hilt_VideoPlayerActivity through its generated component when a Context arrives.
 */
package app.player.binding;

import android.content.Context;

import c.a.d.b_2;

import com.tools.screenshot.media.player.Hilt_VideoPlayerActivity;
import com.tools.screenshot.media.player.VideoPlayerActivity;

public class PlayerActivityInjector implements b_2 {
    public final Hilt_VideoPlayerActivity activity;

    public PlayerActivityInjector(Hilt_VideoPlayerActivity activity) {
        this.activity = activity;
    }

    // Injects the activity once, when its context becomes available.
    @Override
    public void a(Context context) {
        Hilt_VideoPlayerActivity hiltActivity = this.activity;
        // The injected flag on the activity makes every later call do nothing; it is set before
        // inject runs, so a call made during injection also skips. The generated component must
        // implement PlayerActivityInjectorComponent, or the cast throws ClassCastException.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ((PlayerActivityInjectorComponent) hiltActivity.generatedComponent()).inject((VideoPlayerActivity) hiltActivity);
        }
    }
}
