/*
 * Rereads the click action preference for the given service and hands the result to
 * ClickActionUpdater, which applies it to the controller.
 */
package app.floating;

import android.content.Context;

import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.trigger.floating.FloatingButtonClickActionPreference;

import java.util.function.Consumer;

public final class ClickActionConsumer implements Consumer {
   public final FloatingButtonController owner;

   public ClickActionConsumer(FloatingButtonController captureServiceListener) {
      owner = captureServiceListener;
   }

   @Override public final void accept(Object captureService) {
      FloatingButtonController controller = owner;
      Context service = (CaptureService) captureService;
      // This path continues on Task.executorService, while the refresh paths in
      // d.f_2.i.
      app.util.AppUtils
        .submitTask(() ->
          FloatingButtonClickActionPreference.getClickAction(service))
        .continueWith(new ClickActionUpdater(controller), app.tasks.Task.executorService,
                      null);
   }
}
