/*
 * Consumer that requests print data for the given SliderMediaItem from the fragment's view model,
 * then logs a print selection made from the top toolbar menu.
 */
package app.media.slider;

import com.tools.screenshot.media.viewer.slider.MediaSliderFragment;

import java.util.function.Consumer;

public final class PrintMediaItemConsumer implements Consumer {

    public PrintMediaItemConsumer(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    public final MediaSliderFragment fragment;

    @Override
    public final void accept(Object o) {
        fragment.viewModel.getPrintData((SliderMediaItem) o);
        fragment.logSelectItem("media_slider_menu_toolbar_top", "print");
    }
}
