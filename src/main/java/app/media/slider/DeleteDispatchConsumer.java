/*
 * Wraps the given item and the fragment's view model in a SliderDeleteCallable and passes it to
 * d.f_2.c. The delegate's deleteItem runs only when that callable is called.
 */
package app.media.slider;

import com.tools.screenshot.media.viewer.slider.MediaSliderFragment;

import java.util.function.Consumer;

public final class DeleteDispatchConsumer implements Consumer<SliderMediaItem> {
    public final MediaSliderFragment fragment;

    public DeleteDispatchConsumer(MediaSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(SliderMediaItem item) {
        app.tasks.Task.callBackground(new SliderDeleteCallable(fragment.viewModel, item));
    }
}
