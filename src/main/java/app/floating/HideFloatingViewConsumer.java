/*
 * Calls toggleRecording with the tag "floating_view" on the given CaptureService's coordinator.
 * onClick uses this for click action ordinal 1.
 */
package app.floating;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

public final class HideFloatingViewConsumer implements Consumer {
   public static final HideFloatingViewConsumer INSTANCE = new HideFloatingViewConsumer();

   @Override public final void accept(Object coordinator) {
      ((CaptureService) coordinator).coordinator
        .startRecording("floating_view");
   }
}
