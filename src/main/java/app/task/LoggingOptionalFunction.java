/*
 * Wraps a d.d_2 so that it never throws: a failure is passed to l.a.a.d.e and, like a null result,
 * comes back as an empty Optional.
 */
package app.task;

import timber.log.Timber;
import java.util.Optional;

public final class LoggingOptionalFunction implements app.tasks.Continuation {

    public final app.tasks.Continuation function;

    public LoggingOptionalFunction(final app.tasks.Continuation function) {
        this.function = function;
    }

    @Override
    public final Object then(final app.tasks.Task task) {
        Object result = null;
        try {
            result = function.then(task);
        } catch (final Throwable original) {
            Timber.e(original);
        }
        return Optional.ofNullable(result);
    }

}
