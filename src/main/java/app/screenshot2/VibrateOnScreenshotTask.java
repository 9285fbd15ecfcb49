/*
 * Vibrates for 100 milliseconds through the service's helper when prefVibrateOnScreenshotV2 is
 * set, which is off by default, and returns whether it vibrated. The flag is read from
 * PreferenceStore.getOrCreateInstance using the application context, not from the service's
 * preferences field.
 */
package app.screenshot2;

import app.preference.PreferenceStore;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class VibrateOnScreenshotTask implements Callable {
    public final ScreenshotResultHandler service;

    public VibrateOnScreenshotTask(ScreenshotResultHandler screenshotResultHandler) {
        this.service = screenshotResultHandler;
    }

    @Override
    public final Object call() {
        ScreenshotResultHandler screenshotResultHandler = this.service;
        boolean z = PreferenceStore.getOrCreateInstance(screenshotResultHandler.service.getApplicationContext()).getBoolean("prefVibrateOnScreenshotV2", false);
        if (z) {
            screenshotResultHandler.service.helper.vibrate(100L, TimeUnit.MILLISECONDS);
        }
        return Boolean.valueOf(z);
    }
}
