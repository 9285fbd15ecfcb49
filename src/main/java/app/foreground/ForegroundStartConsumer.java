/*
 * Puts the given CaptureService in the foreground, using a notification that the stored function
 * builds from that same service.
 */
package app.foreground;

import android.app.Notification;
import android.app.Service;

import com.tools.screenshot.service.CaptureService;

import java.util.function.Consumer;
import java.util.function.Function;

public final class ForegroundStartConsumer implements Consumer {
   public final Function notificationSource;

   public ForegroundStartConsumer(Function notificationSource) {
      this.notificationSource = notificationSource;
   }

   @Override public final void accept(Object captureService) {
      Function source = this.notificationSource;
      Service service = (CaptureService) captureService;
      // Every call uses id 100, so each call replaces the one foreground notification instead of
      // adding another.
      service.startForeground(100,
                              (Notification) source.apply(service));
   }
}
