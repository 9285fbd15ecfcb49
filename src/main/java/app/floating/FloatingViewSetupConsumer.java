/*
 * Receives the value an Optional supplies and passes it, together with the controller and service
 * captured at construction, to a new FloatingViewSetupTask, which is given to d.f_2.a with
 * d.f_2.i.
 */
package app.floating;

import com.tools.screenshot.service.CaptureService;

import app.media.recorder.api.view.floating.FloatingViewHolder;

import java.util.function.Consumer;

public final class FloatingViewSetupConsumer implements Consumer {
   public final FloatingButtonController owner;
   public final CaptureService service;

   public FloatingViewSetupConsumer(FloatingButtonController controller, CaptureService service) {
      this.owner = controller;
      this.service = service;
   }

   @Override public final void accept(Object holder) {
      FloatingButtonController controller = owner;
      CaptureService service = this.service;
      // The cast requires the supplied value to be a FloatingViewHolder.
      FloatingViewHolder floatingObjects = (FloatingViewHolder) holder;
      app.tasks.Task
        .callAsync(new FloatingViewSetupTask(controller, floatingObjects, service), app.tasks.Task.UI_THREAD_EXECUTOR);
   }
}
