/*
 * Callback that passes the stored error to onScreenshotFailed of each ScreenshotListener it is
 * applied to. MediaProjectionCallback sends projection errors through it.
 */
package app.capture.state;

import app.util.callback.Callback;
import lib.screenshot.ScreenshotListener;

public final class ThrowableReporter implements Callback {

    public final Throwable error;

    public ThrowableReporter(Throwable error) {
        this.error = error;
    }

    @Override
    public final void accept(Object target) {
        Throwable error = this.error;
        ((ScreenshotListener) target).onScreenshotFailed(error);
    }
}
