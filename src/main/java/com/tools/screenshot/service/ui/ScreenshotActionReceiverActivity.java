/*
 * Short-lived activity that forwards a screenshot request to CaptureService and then closes.
 */
package com.tools.screenshot.service.ui;

import timber.log.Timber;
import android.os.Bundle;

import com.tools.screenshot.service.CaptureService;

public class ScreenshotActionReceiverActivity extends Hilt_ScreenshotActionReceiverActivity {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // If the "method" extra is missing, this is null, and null is passed on unchanged as
            // "screenshot_method".
            String screenshotMethod = getIntent().getStringExtra("method");
            startService(CaptureService.createIntent(this)
                    .setAction("ACTION_SCREENSHOT")
                    .putExtra("screenshot_method", screenshotMethod));
        } catch (Throwable e) {
            Timber.e(e);
        } finally {
            // Because finish runs in the finally block, the activity closes even when starting the
            // service throws.
            finish();
        }
    }
}
