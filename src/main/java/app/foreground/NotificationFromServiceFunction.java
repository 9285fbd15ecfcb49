/*
 * Builds the default notification by calling build on the handler returned by the service
 * coordinator's createPermissionHandler.
 */
package app.foreground;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Function;

public final class NotificationFromServiceFunction implements Function {
   public static final NotificationFromServiceFunction INSTANCE = new NotificationFromServiceFunction();

   @Override public final Object apply(Object service) {
      return ((CaptureService) service).coordinator
        .createPermissionHandler()
        .build();
   }
}
