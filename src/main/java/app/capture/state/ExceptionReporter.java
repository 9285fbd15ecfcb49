/*
 * Same forwarding as ThrowableReporter. ProjectionRequestTask uses it for errors thrown while
 * requesting the projection itself.
 */
package app.capture.state;

import app.util.callback.Callback;
import lib.screenshot.ScreenshotListener;

public final class ExceptionReporter implements Callback {
    public final Throwable error;

    public ExceptionReporter(Throwable error) {
        this.error = error;
    }

    @Override
    public final void accept(Object target) {
        Throwable error = this.error;
        ((ScreenshotListener) target).onScreenshotFailed(error);
    }
}
