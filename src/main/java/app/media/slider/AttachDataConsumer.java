/*
 * Passes the item's attach-data input, its URI and MIME type from getOverflowAction, to the
 * fragment's delete launcher through the intent handler. It then records the attach_data toolbar
 * action.
 */
package app.media.slider;

import app.activity.result.ActivityLauncher;

import com.tools.screenshot.media.viewer.slider.MediaSliderFragment;

import java.util.function.Consumer;

public final class AttachDataConsumer implements Consumer<SliderMediaItem> {
    public final MediaSliderFragment fragment;

    public AttachDataConsumer(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(SliderMediaItem item) {
        ((ActivityLauncher) fragment.intentHandler).launch(fragment.attachDataLauncher, item.getOverflowAction());
        fragment.logSelectItem("media_slider_menu_toolbar_top", "attach_data");
    }
}
