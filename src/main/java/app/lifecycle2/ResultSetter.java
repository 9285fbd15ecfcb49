/*
 * Task continuation that takes the value c.e0.f_2.o pulls from the finished task and passes it to
 * the view model's observerLiveData through r. It always returns null.
 */
package app.lifecycle2;

import app.tasks.Continuation;
import app.tasks.Task;

import androidx.lifecycle.MutableLiveData;

public final class ResultSetter implements Continuation {

    public final ObserverViewModel viewModel;

    public ResultSetter(ObserverViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object then(Task task) {
        Object result = app.util.AppUtils.getResultOrNull(task);
        // A null result is replaced by the no-op observer.
        ((MutableLiveData) viewModel.observerLiveData).postValue(result != null ? result : Observer.NO_OP);
        return null;
    }
}
