/*
 * What the home screen does with its notification: shows the given notification when visible is
 * true, and cancels it otherwise.
 */
package app.home.handlers;

import android.app.Notification;

public class NotificationState {

    public final boolean visible;
    public final Notification notification;

    public NotificationState(boolean visible, Notification notification) {
        this.visible = visible;
        this.notification = notification;
    }
}
