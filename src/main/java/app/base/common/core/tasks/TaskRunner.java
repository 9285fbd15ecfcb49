/*
 * Runs a callable on an executor and hands back its task.
 */
package app.base.common.core.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.tasks.Task;

public final class TaskRunner {

    private TaskRunner() {
    }

    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        return Task.callAsync(callable, executor);
    }
}
