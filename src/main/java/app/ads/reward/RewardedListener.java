package app.ads.reward;

import app.ads.core.AdListener;

import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Receives a loaded rewarded ad; RewardedLoadedConsumer casts its target to this type.
 */
public interface RewardedListener extends AdListener {

    void onRewardedLoaded(RewardedAd rewardedAd);
}
