/*
 * Wraps a d.d_2 so a failure in a is passed to l.a.a.d.e and then rethrown, Exceptions unchanged
 * and other throwables inside a RuntimeException.
 */
package app.task;

public final class LoggingFunction implements d.d_2 {

    public final d.d_2 function;

    public LoggingFunction(final d.d_2 function) {
        this.function = function;

    }

    @Override
    public final Object a(final d.f_2 task) {
        try {
            return function.a(task);
        } catch (final Exception original) {
            l.a.a.d.e(original);
            throw original;
        } catch (final Throwable original) {
            l.a.a.d.e(original);
            throw new RuntimeException(original);
        }
    }

}
