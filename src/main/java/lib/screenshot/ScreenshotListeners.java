/*
 * Bodies of ScreenshotListener's default methods: a listener ignores what it does not handle.
 */
package lib.screenshot;

import android.graphics.Bitmap;

public final class ScreenshotListeners {

    public static void onScreenshotStarted(ScreenshotListener listener) {
    }

    public static void onScreenshotCaptured(ScreenshotListener listener, Bitmap bitmap) {
    }

    public static void onScreenshotFailed(ScreenshotListener listener, Throwable error) {
    }
}
