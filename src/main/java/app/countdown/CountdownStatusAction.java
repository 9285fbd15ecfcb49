/*
 * Continuation that takes a finished task's result as the countdown message and publishes it to
 * the view model's viewActions as a CountdownMessageAction, which shows it on a CountdownView.
 */
package app.countdown;

import app.tasks.Continuation;
import app.tasks.Task;

import app.lifecycle2.ObserverViewModel;
import com.tools.screenshot.screenrecorder.countdown.CountdownDurationPreferenceViewModel;

public final class CountdownStatusAction implements Continuation {

    public final CountdownDurationPreferenceViewModel viewModel;

    public CountdownStatusAction(CountdownDurationPreferenceViewModel countdownDurationPreferenceViewModel) {
        this.viewModel = countdownDurationPreferenceViewModel;
    }

    @Override
    public Object then(Task task) {
        ObserverViewModel viewModel = this.viewModel;
        Object message = app.util.AppUtils.getResultOrNull(task);
        // A null result becomes an empty string, so the action always carries non-null text. A
        // result that is not a String fails the cast.
        viewModel.valueLiveData.postValue(new CountdownMessageAction((String) (message == null ? "" : message)));
        return null;
    }
}
