/*
 * A task callback that takes the task's result.
 */
package app.home.handlers;

import app.screenshot.task.Task;

public interface ResultCallback<T> extends Task.Callback<T> {

    void onResult(T result);
}
