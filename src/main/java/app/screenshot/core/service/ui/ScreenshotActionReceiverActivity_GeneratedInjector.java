/*
 * Injects the screenshot receiver activity; the activity component implements it.
 */
package app.screenshot.core.service.ui;

import com.tools.screenshot.service.ui.ScreenshotActionReceiverActivity;

public interface ScreenshotActionReceiverActivity_GeneratedInjector {

    void injectScreenshotReceiver(ScreenshotActionReceiverActivity activity);
}
