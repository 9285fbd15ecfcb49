/*
 * Static body of Task's default execute, called by the tasks that override it.
 */
package app.screenshot.task;

import java.util.Optional;

import app.screenshot.callback.ResultDispatcher;

public final class TaskDefaults {

    /** Runs the task and passes its result to the callback, when there is one. */
    public static <T> void execute(Task<T> task, Task.Callback<T> callback) {
        T result = task.call();
        Optional.ofNullable(callback).ifPresent(new ResultDispatcher(result));
    }
}
