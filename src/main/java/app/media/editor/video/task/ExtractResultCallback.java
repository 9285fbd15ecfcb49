/*
 * Completion callback for the background job that AsyncVideoExtractor starts. It reads the task's
 * result through c.e0.f_2.o and hands it, as an Observer, to the extractor's liveData.r.
 */
package app.media.editor.video.task;

import app.lifecycle2.Observer;

public final class ExtractResultCallback implements app.tasks.Continuation {

    public final AsyncVideoExtractor extractor;

    public ExtractResultCallback(AsyncVideoExtractor extractor) {
        this.extractor = extractor;
    }

    @Override
    public Object then(app.tasks.Task task) {
        // Falls back to the failure action when the task produced no result.
        Object failure = new FailureResultAction();
        Object result = app.util.AppUtils.getResultOrNull(task);
        Observer observer = (Observer) (result != null ? result : failure);
        // Both possible results cast their onChanged argument to ExtractorView, so whatever
        // receives this observer must pass the view as the value.
        extractor.observerLiveData.postValue(observer);
        return null;
    }
}
