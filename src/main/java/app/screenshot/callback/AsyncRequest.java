/*
 * Task that saves the caller's callback before triggering source.a, so results delivered through
 * ResultHandler can reach that callback.
 */
package app.screenshot.callback;

import app.screenshot.task.BaseTask;
import app.screenshot.task.Task;

public class AsyncRequest<I, O> extends BaseTask<O> {
    public androidx.activity.result.ActivityResultLauncher<I> source;
    public Task.Callback<O> callback;

    @Override
    public void start(Task.Callback<O> callback) {
        this.callback = callback;
        source.launch(null, null);
    }
}
