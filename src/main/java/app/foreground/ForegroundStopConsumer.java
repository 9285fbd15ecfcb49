/*
 * Takes the given CaptureService out of the foreground; the true argument also removes its
 * notification.
 */
package app.foreground;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;

public final class ForegroundStopConsumer implements Consumer {
   public static final ForegroundStopConsumer INSTANCE = new ForegroundStopConsumer();

   @Override public final void accept(Object service) {
      ((CaptureService) service).stopForeground(true);
   }
}
