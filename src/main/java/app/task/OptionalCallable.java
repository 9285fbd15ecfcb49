/*
 * Makes call never throw: a failure goes to l.a.a.d.e, and both a failure and a null result yield
 * Optional.empty(), so callers cannot tell the two apart.
 */
package app.task;

import timber.log.Timber;
import java.util.Optional;

import java.util.concurrent.Callable;

public final class OptionalCallable implements Callable {

    public final Callable callable;

    public OptionalCallable(final Callable callable) {
        this.callable = callable;
    }

    @Override
    public final Object call() {
        Object result = null;
        try {
            result = callable.call();
        } catch (final Throwable original) {
            Timber.e(original);
        }
        return Optional.ofNullable(result);
    }

}
