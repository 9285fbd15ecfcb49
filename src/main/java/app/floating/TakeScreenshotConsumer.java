/*
 * Asks the given CaptureService's coordinator to take a screenshot, passing 0L and the tag
 * "floating_view". onClick uses this for click action ordinal 2.
 */
package app.floating;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

public final class TakeScreenshotConsumer implements Consumer {
   public static final TakeScreenshotConsumer INSTANCE = new TakeScreenshotConsumer();

   @Override public final void accept(Object coordinator) {
      ((CaptureService) coordinator).coordinator
        .takeScreenshot(0L, "floating_view");
   }
}
