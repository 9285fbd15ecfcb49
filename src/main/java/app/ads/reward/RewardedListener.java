package app.ads.reward;

import app.ads.core.AdListener;

import e.g.b.b.a.g0.b_2;

/**
 * Receives a loaded rewarded ad; RewardedLoadedConsumer casts its target to this type.
 */
public interface RewardedListener extends AdListener {

    void onRewardedLoaded(b_2 rewardedAd);
}
