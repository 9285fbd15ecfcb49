/*
 * Moves the fragment's view pager to the given position, so a position supplied by another
 * component selects that page in the slider.
 */
package app.media.slider;

import com.tools.screenshot.media.viewer.slider.MediaSliderFragment;

import java.util.function.Consumer;

public final class PageSelectConsumer implements Consumer<Integer> {
    public final MediaSliderFragment fragment;

    public PageSelectConsumer(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Integer position) {
        fragment.binding.viewPager.setCurrentItem(position);
    }
}
