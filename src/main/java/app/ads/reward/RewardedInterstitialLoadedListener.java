package app.ads.reward;

import app.ads.core.AdListener;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

/**
 * Receives a loaded rewarded interstitial ad; RewardedInterstitialLoadedConsumer casts its target
 * to this type.
 */
public interface RewardedInterstitialLoadedListener extends AdListener {

    void onLoaded(RewardedInterstitialAd ad);
}
