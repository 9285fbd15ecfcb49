/*
 * Injects a Hilt_VideoPlayerActivity through its generated component when a Context arrives.
 */
package app.player.binding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tools.screenshot.media.player.Hilt_VideoPlayerActivity;
import com.tools.screenshot.media.player.VideoPlayerActivity;

public class PlayerActivityInjector implements OnContextAvailableListener {
    public final Hilt_VideoPlayerActivity activity;

    public PlayerActivityInjector(Hilt_VideoPlayerActivity activity) {
        this.activity = activity;
    }

    // Injects the activity once, when its context becomes available.
    @Override
    public void onContextAvailable(Context context) {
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
