/*
 * Injects a MediaSliderActivity's dependencies through its generated component as soon as a
 * context becomes available.
 */
package app.media.slider;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tools.screenshot.media.viewer.slider.Hilt_MediaSliderActivity;
import com.tools.screenshot.media.viewer.slider.MediaSliderActivity;

public class MediaSliderActivityInjector implements OnContextAvailableListener {

    public final Hilt_MediaSliderActivity activity;

    public MediaSliderActivityInjector(Hilt_MediaSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The injected flag makes this run once. Because the flag is set before inject is called,
        // a repeated callback never injects again.
        if (!activity.injected) {
            activity.injected = true;
            ((MediaSliderActivityComponent) activity.generatedComponent()).inject((MediaSliderActivity) activity);
        }
    }
}
