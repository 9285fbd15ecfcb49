/*
 * Inserts an EmptyMediaSliderItem built from the fragment's ad directly after the given item.
 */
package app.media.slider;

import com.tools.screenshot.media.viewer.slider.MediaSliderFragment;

import java.util.function.Consumer;

public final class AdapterInsertConsumer implements Consumer<SliderMediaItem> {
    public final MediaSliderFragment fragment;

    public AdapterInsertConsumer(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(SliderMediaItem item) {
        // The position is found by matching with SameMediaItemPredicate. If the item sits at index
        // 3, for example, the new entry goes in at index 4.
        int mediaIndex = fragment.adapter.items.indexOf(new SameMediaItemPredicate(item));
        fragment.adapter.items.insertItem(mediaIndex + 1, new EmptyMediaSliderItem(fragment.ad));
        fragment.adapter.notifyItemInserted(mediaIndex + 1);
    }
}
