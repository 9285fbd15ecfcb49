/*
 * Shared stateless callback that hides the progress indicator on whichever slider view it
 * receives.
 */
package app.media.slider;

import app.lifecycle2.ValueCallback;

public class ActivityFinishCallback implements ValueCallback<MediaSliderView> {

    public static ActivityFinishCallback INSTANCE = new ActivityFinishCallback();

    @Override
    public void onValue(MediaSliderView mediaSliderView) {
        mediaSliderView.hideProgress();
    }
}
