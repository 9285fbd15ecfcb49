/*
 * Declares the single hook that fills a DeleteUriNotificationActionReceiver's dependencies.
 */
package app.screenshot2;

import com.tools.screenshot.screenshooter.DeleteUriNotificationActionReceiver;

public interface DeleteUriReceiverInjector {
    void inject(DeleteUriNotificationActionReceiver deleteUriNotificationActionReceiver);
}
