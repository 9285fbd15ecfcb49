/*
 * Receives a loaded interstitial ad; InterstitialLoadedConsumer casts its target to this type.
 */
package app.ads.reward;

import app.ads.core.AdListener;

import e.g.b.b.a.b0.a;

public interface InterstitialListener extends AdListener {

    void onLoaded(a ad);
}
