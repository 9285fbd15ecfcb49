/*
 * Consumer that launches the fragment's share launcher with the item's ShareInput from getStatus,
 * through the fragment's intentHandler cast to ActivityLauncher, then logs a share from the bottom
 * app bar menu. An item such as EmptyMediaSliderItem passes null as that input.
 */
package app.media.slider;

import com.tools.screenshot.media.viewer.slider.MediaSliderFragment;

import app.activity.result.ActivityLauncher;
import java.util.function.Consumer;

public final class ShareMediaItemConsumer implements Consumer {

    public ShareMediaItemConsumer(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    public final MediaSliderFragment fragment;

    @Override
    public final void accept(Object o) {
        ((ActivityLauncher) fragment.intentHandler).launch(fragment.shareLauncher, ((SliderMediaItem) o).getStatus());
        fragment.logSelectItem("media_slider_menu_app_bar_bottom", "share");
    }
}
