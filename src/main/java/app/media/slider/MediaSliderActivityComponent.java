/*
 * Component contract whose inject fills a MediaSliderActivity's dependencies;
 * MediaSliderActivityInjector calls it once.
 */
package app.media.slider;

import com.tools.screenshot.media.viewer.slider.MediaSliderActivity;

public interface MediaSliderActivityComponent {
    void inject(MediaSliderActivity mediaSliderActivity);
}
