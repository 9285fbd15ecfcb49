/*
 * Each of the two ids, 101 then 103, gets a new o built around a context freshly read from the
 * PlayerCallbacks, and a is called on it.
 */
package app.player.notify;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class PlayerNotifications {

    // Cancels the notifications with the ids 101 and 103.
    public static void clearNotifications(PlayerCallbacks callbacks) {
        Context context = callbacks.getContext();
        NotificationManagerCompat.from(context).cancel(101);
        Context context1 = callbacks.getContext();
        NotificationManagerCompat.from(context1).cancel(103);
    }
}
