/*
 * Removes the given item through the view model delegate's removeItem rather than deleteItem, then
 * records the delete action for the bottom app bar menu.
 */
package app.media.slider;

import com.tools.screenshot.media.viewer.slider.MediaSliderFragment;

import java.util.function.Consumer;

public final class DeleteConsumer implements Consumer<SliderMediaItem> {
    public final MediaSliderFragment fragment;

    public DeleteConsumer(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(SliderMediaItem item) {
        fragment.viewModel.delegate.removeItem(item);
        fragment.logSelectItem("media_slider_menu_app_bar_bottom", "delete");
    }
}
