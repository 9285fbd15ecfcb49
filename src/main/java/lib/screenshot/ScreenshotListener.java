/*
 * Hears about screenshots: when one starts, when its bitmap is captured and when it fails. Every
 * method does nothing unless the listener overrides it.
 */
package lib.screenshot;

import android.graphics.Bitmap;

public interface ScreenshotListener {

    default void onScreenshotStarted() {
    }

    default void onScreenshotCaptured(Bitmap bitmap) {
    }

    default void onScreenshotFailed(Throwable error) {
    }
}
