/*
 * Launches the fragment's edit launcher through the intent handler with the item's view input,
 * which is its URI and MIME type from getInfoState. It then records the open_with toolbar action.
 */
package app.media.slider;

import app.activity.result.ActivityLauncher;

import com.tools.screenshot.media.viewer.slider.MediaSliderFragment;

import java.util.function.Consumer;

public final class OpenWithConsumer implements Consumer<SliderMediaItem> {
    public final MediaSliderFragment fragment;

    public OpenWithConsumer(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(SliderMediaItem item) {
        ((ActivityLauncher) fragment.intentHandler).launch(fragment.viewLauncher, item.getInfoState());
        fragment.logSelectItem("media_slider_menu_toolbar_top", "open_with");
    }
}
