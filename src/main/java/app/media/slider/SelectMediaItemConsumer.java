/*
 * Consumer that casts its argument to SliderMediaItem and passes it to the view model's
 * getPrintData; unlike PrintMediaItemConsumer, it logs nothing.
 */
package app.media.slider;

import com.tools.screenshot.media.viewer.slider.MediaSliderFragment;

import java.util.function.Consumer;

public final class SelectMediaItemConsumer implements Consumer {

    public SelectMediaItemConsumer(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    public final MediaSliderFragment fragment;

    @Override
    public final void accept(Object o) {
        fragment.viewModel.getPrintData((SliderMediaItem) o);
    }
}
