/*
 * Applies the answer of IsRecordingCallable, where a null result counts as false. The floating
 * view is shown or hidden to match, and a true result also rebuilds it.
 */
package app.floating;

public final class RecordingStateCallback implements app.tasks.Continuation {
   public final FloatingButtonController owner;

   public RecordingStateCallback(FloatingButtonController controller) { this.owner = controller; }

   @Override public final Object then(app.tasks.Task task) {
      FloatingButtonController controller = owner;
      Object result = app.util.AppUtils.getResultOrNull(task);
      boolean isRecording = (Boolean) (result != null ? result : Boolean.FALSE);
      controller.setFloatingVisible(isRecording);
      // Only the shown case reloads, so a hidden button is never recreated here.
      if (isRecording) {
         controller.reloadFloatingView();
      }
      return null;
   }
}
