/*
 * Component contract whose inject fills a MediaSliderFragment's dependencies.
 */
package app.media.slider;

import com.tools.screenshot.media.viewer.slider.MediaSliderFragment;

public interface MediaSliderFragmentComponent {
    void inject(MediaSliderFragment fragment);
}
