/*
 * Runs work on a given executor as an app.task.Task, whose result callers take with onResult.
 */
package modules.shared.foundation.common.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.task.Task;

public final class AsyncTasks {

    public static <T> Task<T> run(Executor executor, Callable<T> callable) {
        return Task.fromExecutor(executor, callable);
    }
}
