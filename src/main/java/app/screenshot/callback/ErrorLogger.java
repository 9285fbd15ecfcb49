/*
 * A single shared, stateless Consumer that casts each accepted object to Throwable and passes it
 * to l.a.a.d.e.
 */
package app.screenshot.callback;

import timber.log.Timber;
import java.util.function.Consumer;

public final class ErrorLogger implements Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        Timber.e(throwable);
    }
}
