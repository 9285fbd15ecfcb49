/*
 * Wraps a d.d_2 so that it never throws: a failure is passed to l.a.a.d.e and, like a null result,
 * comes back as an empty Optional.
 */
package app.task;

import java.util.Optional;

public final class LoggingOptionalFunction implements d.d_2 {

    public final d.d_2 function;

    public LoggingOptionalFunction(final d.d_2 function) {
        this.function = function;
    }

    @Override
    public final Object a(final d.f_2 task) {
        Object result = null;
        try {
            result = function.a(task);
        } catch (final Throwable original) {
            l.a.a.d.e(original);
        }
        return Optional.ofNullable(result);
    }

}
