package app.ads.reward;

import app.ads.core.AdListener;

import e.g.b.b.a.h0.a;

/**
 * Receives a loaded rewarded interstitial ad; RewardedInterstitialLoadedConsumer casts its target
 * to this type.
 */
public interface RewardedInterstitialLoadedListener extends AdListener {

    void onLoaded(a ad);
}
