/*
 * A shared stateless observer for AdLoadResult values.
 */
package app.player.binding;

import app.ads.core.AdLoadResult;

import androidx.lifecycle.Observer;

public final class PlayerStateObserver implements Observer {
    public static final PlayerStateObserver instance = new PlayerStateObserver();

    // The observed result is not acted upon.
    @Override
    public final void onChanged(Object obj) {
        // The cast throws ClassCastException for anything that is not an AdLoadResult.
        AdLoadResult result = (AdLoadResult) obj;
    }
}
