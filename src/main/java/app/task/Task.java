/*
 * Wraps a d.f_2 and builds new ones from callables and continuations, always passing them through
 * LoggingCallable, OptionalCallable or LoggingOptionalFunction first.
 */
package app.task;

import java.util.Optional;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class Task<TR> {

    public final d.f_2<TR> task;

    public Task(final d.f_2<TR> task) {
        this.task = task;
    }

    public static <TR> Task<TR> fromCallable(final Callable<TR> callable) {
        return new Task<>(d.f_2.c(new LoggingCallable(callable)));
    }

    public static <TR> Task<TR> fromExecutor(final Executor executor, final Callable<TR> callable) {
        return new Task<>(d.f_2.a(new LoggingCallable(callable), executor));
    }

    /**
     * Failures never reach the task built here; they become an empty Optional result.
     */
    public static <TR> Task<Optional<TR>> fromOptionalCallable(final Callable<TR> callable) {
        return new Task<>(d.f_2.a(new OptionalCallable(callable), d.f_2.i));
    }

    /**
     * A failure or null result of the continuation becomes an empty Optional rather than failing
     * the new task.
     */
    public <CR> Task<Optional<CR>> mapOptional(final d.d_2<TR, CR> continuation) {
        return new Task<>(task.d(new LoggingOptionalFunction(continuation), d.f_2.i, null));
    }

}
