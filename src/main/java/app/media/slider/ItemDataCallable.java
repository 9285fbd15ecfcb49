/*
 * Produces the print settings for one slider item when called. It asks the view model delegate's
 * getPrintData for the stored item and wraps the resulting PrintJob in an
 * OpenMediaSliderItemLifecycleCallback.
 */
package app.media.slider;

import com.tools.screenshot.media.viewer.slider.MediaSliderViewModel;

import app.recycler.listener.Item;

import java.util.concurrent.Callable;

public final class ItemDataCallable implements Callable<OpenMediaSliderItemCallback> {
    public final MediaSliderViewModel viewModel;
    public final Item mediaItem;

    public ItemDataCallable(MediaSliderViewModel viewModel, Item mediaItem) {
        this.viewModel = viewModel;
        this.mediaItem = mediaItem;
    }

    @Override
    public OpenMediaSliderItemCallback call() {
        return new OpenMediaSliderItemCallback(viewModel.delegate.getPrintData(mediaItem));
    }
}
