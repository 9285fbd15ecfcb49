/*
 * Sets the view model's valueEvents to the value returned by task.f(), cast to ValueCallback. A
 * null value is replaced by MediaNotFoundCallback.INSTANCE, so valueEvents is always set, and
 * the method returns null.
 */
package app.media.slider;

import com.tools.screenshot.media.viewer.slider.MediaSliderViewModel;

import app.lifecycle2.ValueCallback;
import java.util.Optional;

public final class MediaSliderItemsHandler implements app.tasks.Continuation {

    public final MediaSliderViewModel viewModel;

    public MediaSliderItemsHandler(MediaSliderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object then(app.tasks.Task task) {
        viewModel.valueLiveData.setValue((ValueCallback) Optional.ofNullable(task.getResult())
                .orElse(MediaNotFoundCallback.INSTANCE)
        );
        return null;
    }
}
