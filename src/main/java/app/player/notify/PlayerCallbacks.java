/*
 * Adds onPlayerHidden to ComponentHost; the getContext that PlayerNotifications calls comes from
 * that parent.
 */
package app.player.notify;

import app.resource.ComponentHost;

public interface PlayerCallbacks extends ComponentHost {
    void onPlayerHidden();
}
