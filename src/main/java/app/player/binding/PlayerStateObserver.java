/*
 * A shared stateless observer for AdLoadResult values.
 */
package app.player.binding;

import app.ads.core.AdLoadResult;

import c.s.t;

public final class PlayerStateObserver implements t {
    public static final PlayerStateObserver instance = new PlayerStateObserver();

    // The observed result is not acted upon.
    @Override
    public final void a(Object obj) {
        // The cast throws ClassCastException for anything that is not an AdLoadResult.
        AdLoadResult result = (AdLoadResult) obj;
    }
}
