/*
 * Takes a WindowManager.LayoutParams and, if the controller still has a service, hands it to a
 * LayoutParamsApplier for that service. Without a service the params are dropped.
 */
package app.floating;

import android.view.WindowManager;

import lib.screenshot.app.service.listener.CaptureServiceListener;

import java.util.function.Consumer;

public final class LayoutParamsConsumer implements Consumer {
   public final FloatingButtonController owner;

   public LayoutParamsConsumer(FloatingButtonController controller) { this.owner = controller; }

   @Override public final void accept(Object layoutParams) {
      CaptureServiceListener captureServiceListener = owner;
      // The cast requires the supplied value to be a WindowManager.LayoutParams.
      WindowManager.LayoutParams layoutParams2 = (WindowManager.LayoutParams) layoutParams;

      captureServiceListener.getService()
        .ifPresent(new LayoutParamsApplier(layoutParams2));
   }
}
