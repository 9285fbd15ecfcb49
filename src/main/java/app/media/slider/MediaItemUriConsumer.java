/*
 * Starts the deletion check for one slider item: it reads the item's uri and asks the slider
 * presenter to resolve it, handing over a MediaUriResolvedConsumer bound to this use case and
 * item.
 */
package app.media.slider;

import android.net.Uri;

import com.tools.screenshot.media.viewer.slider.MediaSliderUseCaseImpl;

import java.util.function.Consumer;

public final class MediaItemUriConsumer implements Consumer {

    public final MediaSliderUseCaseImpl useCase;

    public MediaItemUriConsumer(MediaSliderUseCaseImpl useCase) {
        this.useCase = useCase;
    }

    @Override
    public final void accept(Object o) {
        SliderMediaItem item = (SliderMediaItem) o;
        Uri uri = item.getUri();
        useCase.sliderPresenter.deleteMediaUri(uri, new MediaUriResolvedConsumer(useCase, item));
    }
}
