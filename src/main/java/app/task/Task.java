/*
 * Wraps a Task and builds new ones from callables and continuations, always passing them through
 * LoggingCallable, OptionalCallable, LoggingFunction or LoggingOptionalFunction first.
 */
package app.task;

import java.util.Optional;
import java.util.function.Consumer;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class Task<TR> {

    public final app.tasks.Task<TR> task;

    public Task(final app.tasks.Task<TR> task) {
        this.task = task;
    }

    public static <TR> Task<TR> fromCallable(final Callable<TR> callable) {
        return new Task<>(app.tasks.Task.callBackground(new LoggingCallable(callable)));
    }

    public static <TR> Task<TR> fromExecutor(final Executor executor, final Callable<TR> callable) {
        return new Task<>(app.tasks.Task.callAsync(new LoggingCallable(callable), executor));
    }

    /**
     * Failures never reach the task built here; they become an empty Optional result.
     */
    public static <TR> Task<Optional<TR>> fromOptionalCallable(final Callable<TR> callable) {
        return new Task<>(app.tasks.Task.callAsync(new OptionalCallable(callable), app.tasks.Task.UI_THREAD_EXECUTOR));
    }

    public <CR> Task<CR> map(final app.tasks.Continuation<TR, CR> continuation) {
        return new Task<>(task.continueWith(new LoggingFunction(continuation), app.tasks.Task.UI_THREAD_EXECUTOR, null));
    }

    /**
     * A failure or null result of the continuation becomes an empty Optional rather than failing
     * the new task.
     */
    public <CR> Task<Optional<CR>> mapOptional(final app.tasks.Continuation<TR, CR> continuation) {
        return new Task<>(task.continueWith(new LoggingOptionalFunction(continuation), app.tasks.Task.UI_THREAD_EXECUTOR, null));
    }

    /** Hands a successful result to the consumer on the main thread; a failure was logged already. */
    public Task<Void> onResult(final Consumer<TR> consumer) {
        return map(done -> {
            if (done.getError() == null) {
                consumer.accept(done.getResult());
            }
            return null;
        });
    }

}
