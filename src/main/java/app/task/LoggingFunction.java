/*
 * Wraps a d.d_2 so a failure in a is passed to l.a.a.d.e and then rethrown, Exceptions unchanged
 * and other throwables inside a RuntimeException.
 */
package app.task;

import timber.log.Timber;

public final class LoggingFunction implements app.tasks.Continuation {

    public final app.tasks.Continuation function;

    public LoggingFunction(final app.tasks.Continuation function) {
        this.function = function;

    }

    @Override
    public final Object then(final app.tasks.Task task) throws Exception {
        try {
            return function.then(task);
        } catch (final Exception original) {
            Timber.e(original);
            throw original;
        } catch (final Throwable original) {
            Timber.e(original);
            throw new RuntimeException(original);
        }
    }

}
