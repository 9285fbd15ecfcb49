/*
 * Shows the screenshot_error_message toast, using the capture service as the context.
 * ScreenshotResultHandler.onScreenshotFailed hands this task to Task.fromOptionalCallable. call()
 * returns null because only the toast matters.
 */
package app.screenshot2;

import com.tools.screenshot.R;

import app.view.text.ResourceTextSource;

import app.util.AppUtils;

import java.util.concurrent.Callable;

public final class ScreenshotErrorToastTask implements Callable {
    public final ScreenshotResultHandler service;

    public ScreenshotErrorToastTask(ScreenshotResultHandler screenshotResultHandler) {
        this.service = screenshotResultHandler;
    }

    @Override
    public final Object call() {
        ScreenshotResultHandler screenshotResultHandler = this.service;
        AppUtils.showShortToast(screenshotResultHandler.service, new ResourceTextSource(R.string.screenshot_error_message));
        return null;
    }
}
