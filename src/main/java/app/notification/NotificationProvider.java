/*
 * Builds the capture service's foreground notification for its current state, plain or with the
 * recording's elapsed seconds.
 */
package app.notification;

import android.app.Notification;

public interface NotificationProvider {

    Notification build();

    Notification notificationFor(long progress);
}
