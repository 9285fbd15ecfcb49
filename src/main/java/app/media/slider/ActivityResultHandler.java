/*
 * Activity-result callback bound to a slider fragment. Its onActivityResult leaves both the
 * fragment and the result untouched, so any result passed to it has no effect.
 */
package app.media.slider;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.tools.screenshot.media.viewer.slider.MediaSliderFragment;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final MediaSliderFragment fragment;

    public ActivityResultHandler(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {

    }
}
