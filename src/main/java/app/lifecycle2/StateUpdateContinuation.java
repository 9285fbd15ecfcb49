/*
 * Hands the state that a task ends with to the view model, whose observers apply it to the view.
 */
package app.lifecycle2;

public final class StateUpdateContinuation implements app.tasks.Continuation {
    public final ObserverViewModel viewModel;

    public StateUpdateContinuation(ObserverViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object then(app.tasks.Task task) {
        viewModel.observerLiveData.postValue((Observer) task.getResult());
        return null;
    }
}
