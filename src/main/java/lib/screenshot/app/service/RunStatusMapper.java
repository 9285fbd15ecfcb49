/*
 * Publishes a read run status through the interactor's live data.
 */
package lib.screenshot.app.service;

import com.tools.screenshot.service.PreferenceCaptureServiceInteractor;

import app.tasks.Continuation;
import app.tasks.Task;

/**
 * LiveData.setValue has to run on the main thread, so this continuation must be chained to run
 * there.
 */
public final class RunStatusMapper implements Continuation<Boolean, Boolean> {

    public final PreferenceCaptureServiceInteractor interactor;

    public RunStatusMapper(PreferenceCaptureServiceInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public Boolean then(Task<Boolean> task) {
        interactor.runStatusLiveData.setValue(task.getResult());
        // The same status goes on down the chain, so later steps see what was published.
        return task.getResult();
    }
}
