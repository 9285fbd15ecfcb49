/*
 * Each of the two ids, 101 then 103, gets a new o built around a context freshly read from the
 * PlayerCallbacks, and a is called on it.
 */
package app.player.notify;

import android.content.Context;

import c.i.c.o;

public final class PlayerNotifications {

    // Cancels the notifications with the ids 101 and 103.
    public static void clearNotifications(PlayerCallbacks callbacks) {
        Context context = callbacks.getContext();
        new o(context).a(101);
        Context context1 = callbacks.getContext();
        new o(context1).a(103);
    }
}
