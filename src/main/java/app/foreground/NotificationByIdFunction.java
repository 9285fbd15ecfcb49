/*
 * Builds a notification for the stored long value by passing it to notificationFor on the handler
 * from the coordinator's createPermissionHandler.
 */
package app.foreground;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Function;

public final class NotificationByIdFunction implements Function {
   public final long notificationId;

   public NotificationByIdFunction(long notificationId) {
      this.notificationId = notificationId;
   }

   @Override public final Object apply(Object service) {
      long notificationId = this.notificationId;
      return ((CaptureService) service).coordinator
        .createPermissionHandler()
        .notificationFor(notificationId);
   }
}
