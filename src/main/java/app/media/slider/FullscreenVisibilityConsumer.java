/*
 * Shows the fragment's bottom bar when the item's isFavorite returns true and hides it otherwise.
 * ImageSliderItem always returns true, so image entries keep the bar visible.
 */
package app.media.slider;

import com.tools.screenshot.media.viewer.slider.MediaSliderFragment;

import java.util.function.Consumer;

public final class FullscreenVisibilityConsumer implements Consumer<SliderMediaItem> {
    public final MediaSliderFragment fragment;

    public FullscreenVisibilityConsumer(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(SliderMediaItem item) {
        fragment.setBottomBarVisible(item.isFavorite());
    }
}
