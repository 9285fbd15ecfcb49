/*
 * Posts an observer to the view model's events for the given task. The task is passed through
 * c.e0.f_2.o, and a null result is replaced by a new MediaSliderReloadCallback before posting.
 */
package app.media.slider;

import app.lifecycle2.Observer;

import com.tools.screenshot.media.viewer.slider.MediaSliderViewModel;

public final class SliderEventHandler implements app.tasks.Continuation {
    public final MediaSliderViewModel viewModel;

    public SliderEventHandler(MediaSliderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object then(app.tasks.Task task) {
        Object result = app.util.AppUtils.getResultOrNull(task);
        Observer observer = (Observer) (result == null ? new MediaSliderReloadCallback() : result);
        viewModel.observerLiveData.postValue(observer);
        return null;
    }
}
