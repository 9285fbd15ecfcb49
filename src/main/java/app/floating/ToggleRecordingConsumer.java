/*
 * Calls toggleRecording with the tag "floating_view" on the given CaptureService's coordinator.
 * onClick uses this for click action ordinal 1.
 */
package app.floating;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

public final class ToggleRecordingConsumer implements Consumer {
   public static final ToggleRecordingConsumer INSTANCE = new ToggleRecordingConsumer();

   @Override public final void accept(Object coordinator) {
      ((CaptureService) coordinator).coordinator
        .startRecording("floating_view");
   }
}
