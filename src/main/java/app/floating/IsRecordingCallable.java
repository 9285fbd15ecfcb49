/*
 * Reports whether the floating button should be shown by asking the service's coordinator for
 * isFloatingButtonShown. It returns false when the controller has no service.
 */
package app.floating;

import app.capture.state.CaptureState;

import java.util.concurrent.Callable;

public final class IsRecordingCallable implements Callable {
   public final FloatingButtonController owner;

   public IsRecordingCallable(FloatingButtonController controller) {
      owner = controller;
   }

   @Override public final Object call() {
      return owner.getService()
        .map(CoordinatorGetter.INSTANCE)
        .map(coordinator -> ((CaptureState) coordinator).isFloatingButtonShown())
        .orElse(false);
   }
}
