/*
 * Shared stateless callback that calls finish2 on whichever slider view it receives, so one
 * instance serves every view.
 */
package app.media.slider;

import app.lifecycle2.ValueCallback;

public class MediaNotFoundCallback implements ValueCallback<MediaSliderView> {

    public static MediaNotFoundCallback INSTANCE = new MediaNotFoundCallback();

    @Override
    public void onValue(MediaSliderView mediaSliderView) {
        mediaSliderView.finish2();
    }
}
