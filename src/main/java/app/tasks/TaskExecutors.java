/*
 * The shared background executors that Task reads when it initializes: one cached thread pool,
 * serving both as the background executor and as the executor service of callBackground.
 */
package app.tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutors {

    public static final TaskExecutors INSTANCE = new TaskExecutors();

    public final ExecutorService executorService = Executors.newCachedThreadPool();
    public final Executor backgroundExecutor = executorService;

    private TaskExecutors() {
    }
}
