/*
 * Shared stateless callback that calls finish2 on whichever slider view it receives, so one
 * instance serves every view.
 */
package app.media.slider;

import app.lifecycle2.ValueCallback;

public class ActivityRefreshCallback implements ValueCallback<MediaSliderView> {

    public static ActivityRefreshCallback INSTANCE = new ActivityRefreshCallback();

    @Override
    public void onValue(MediaSliderView mediaSliderView) {
        mediaSliderView.finish2();
    }
}
