/*
 * Wraps a Callable so that any failure is passed to l.a.a.d.e before it leaves call.
 */
package app.task;

import timber.log.Timber;
import java.util.concurrent.Callable;

public final class LoggingCallable implements Callable {

    public final Callable callable;

    public LoggingCallable(final Callable callable) {
        this.callable = callable;
    }

    @Override
    public final Object call() throws Exception {
        try {
            return callable.call();
        } catch (final Exception original) {
            Timber.e(original);
            throw original;
        } catch (final Throwable original) {
            Timber.e(original);
            // Throwables that are not Exceptions, such as Errors, are wrapped in a
            // RuntimeException because call declares only Exception.
            throw new RuntimeException(original);
        }
    }

}
