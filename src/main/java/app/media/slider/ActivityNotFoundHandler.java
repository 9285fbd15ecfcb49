/*
 * Result callback that ignores the value it receives and always shows the activity-not-found error
 * message on the slider fragment. Every result it handles is therefore reported as a missing
 * target activity.
 */
package app.media.slider;

import app.activity.result.ResultCallback;
import app.view.text.ResourceTextSource;

import com.tools.screenshot.R;
import com.tools.screenshot.media.viewer.slider.MediaSliderFragment;

public class ActivityNotFoundHandler implements ResultCallback {
    public final MediaSliderFragment fragment;

    public ActivityNotFoundHandler(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object o) {
        fragment.showMessage(new ResourceTextSource(R.string.activity_not_found_error_message));
    }
}
