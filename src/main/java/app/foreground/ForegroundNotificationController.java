/*
 * Keeps the capture service's foreground notification current as capture events arrive. Nearly
 * every event calls startForegroundWith, which rebuilds the notification with the given function
 * and restarts the foreground state if a service is present. Progress events pass their value
 * through NotificationByIdFunction instead. When the service stops, it leaves the foreground and
 * its notification is removed.
 */
package app.foreground;

import timber.log.Timber;
import android.app.Notification;

import com.tools.screenshot.service.CaptureService;

import lib.screenshot.app.service.listener.CaptureServiceListener;
import com.library.android.kit.screenrecorder.OutputTarget;

import java.util.function.Function;

/**
 * Controller which maps every capture state change to the foreground notification state
 */
public class ForegroundNotificationController extends CaptureServiceListener {

  @Override public void onStateChanged(OutputTarget newState) {
    startForegroundWith(NotificationFromServiceFunction.INSTANCE);
  }

   @Override public void onProgress(long progress) {
      // A new function is created for each update because the value is fixed at construction.
      // NotificationFactory.notificationFor ignores the value and builds the default notification.
      startForegroundWith(new NotificationByIdFunction(progress));
   }

  @Override public void onFatalError(Throwable th) {
    startForegroundWith(NotificationFromServiceFunction.INSTANCE);
  }

  @Override public void onRetry() {
    startForegroundWith(NotificationFromServiceFunction.INSTANCE);
  }

  @Override public void onReset() {
    startForegroundWith(NotificationFromServiceFunction.INSTANCE);
  }

  @Override public void onFinished() {
    startForegroundWith(NotificationFromServiceFunction.INSTANCE);
  }

  @Override public void onRefresh() {
    startForegroundWith(NotificationFromServiceFunction.INSTANCE);
  }

  @Override public void onUpdate() {
      startForegroundWith(NotificationFromServiceFunction.INSTANCE);
  }

  @Override public void onChange() {
      startForegroundWith(NotificationFromServiceFunction.INSTANCE);
  }
  
  @Override public void onServiceStarted() {
    startForegroundWith(NotificationFromServiceFunction.INSTANCE);
  }

   @Override public void onServiceStopped() {
      getService()
        .ifPresent(ForegroundStopConsumer.INSTANCE);
      Timber.v("captureService.stopForeground", new Object[0]);
   }

   /**
    * Starting a capture or a recording leaves the notification unchanged.
    */
   @Override public void onCaptureStarting() {
   }

   @Override public void onRecordingStarting() {
   }

   public final void startForegroundWith(Function<CaptureService, Notification> function) {
      // With no service this does nothing, but the log line below is still written.
      getService()
        .ifPresent(new ForegroundStartConsumer(function));
      Timber.v("captureService.startForeground", new Object[0]);
   }
}
