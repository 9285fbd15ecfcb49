/*
 * Injects the screenshot receiver activity once, as soon as it has a context.
 */
package app.screenshot.core.service.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tools.screenshot.service.ui.Hilt_ScreenshotActionReceiverActivity;
import com.tools.screenshot.service.ui.ScreenshotActionReceiverActivity;

/**
 * The casts in onContextAvailable need the generated component to implement
 * ScreenshotActionReceiverActivity_GeneratedInjector and the activity to be a
 * ScreenshotActionReceiverActivity, or the first context throws ClassCastException.
 */
public class ReceiverContextListener implements OnContextAvailableListener {

    public final Hilt_ScreenshotActionReceiverActivity activity;

    public ReceiverContextListener(Hilt_ScreenshotActionReceiverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The injected flag makes repeated context callbacks do nothing, so members are injected
        // at most once per activity instance.
        if (!activity.injected) {
            // The flag is set before injecting, so a call that comes back in during injection
            // skips it too.
            activity.injected = true;
            ((ScreenshotActionReceiverActivity_GeneratedInjector) activity.generatedComponent())
                    .injectScreenshotReceiver((ScreenshotActionReceiverActivity) activity);
        }
    }
}
