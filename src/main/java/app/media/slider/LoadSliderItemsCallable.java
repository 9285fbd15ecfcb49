/*
 * Builds the slider's items from an intent through the view model's use case and wraps them in a
 * SliderItemsCallback, so the caller receives a callback ready to post rather than raw items.
 */
package app.media.slider;

import android.content.Intent;
import android.content.res.Resources;

import com.tools.screenshot.media.viewer.slider.MediaSliderViewModel;

import java.util.concurrent.Callable;

public final class LoadSliderItemsCallable implements Callable {

    public final MediaSliderViewModel viewModel;

    public final Intent intent;

    public LoadSliderItemsCallable(MediaSliderViewModel viewModel, Intent intent) {
        this.viewModel = viewModel;
        this.intent = intent;
    }

    @Override
    public final Object call() {
        SliderItems items;
        try {
            items = viewModel.delegate.createItemFromIntent(intent);
        } catch (Resources.NotFoundException e) {
            // Only Resources.NotFoundException is turned into MediaNotFoundCallback.INSTANCE; any
            // other exception escapes from call.
            return MediaNotFoundCallback.INSTANCE;
        }
        return new SliderItemsCallback(items);
    }
}
