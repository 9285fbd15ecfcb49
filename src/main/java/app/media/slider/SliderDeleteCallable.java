/*
 * Defers deleting one slider item. When call() runs, it hands the stored item to the view model
 * delegate's deleteItem and returns null, as a Callable<Void> must.
 */
package app.media.slider;

import app.recycler.listener.Item;

import com.tools.screenshot.media.viewer.slider.MediaSliderViewModel;

import java.util.concurrent.Callable;

public final class SliderDeleteCallable implements Callable<Void> {
    public final MediaSliderViewModel viewModel;
    public final Item mediaItem;

    public SliderDeleteCallable(MediaSliderViewModel viewModel, Item mediaItem) {
        this.viewModel = viewModel;
        this.mediaItem = mediaItem;
    }

    @Override
    public Void call() {
        viewModel.delegate.deleteItem(mediaItem);
        return null;
    }
}
