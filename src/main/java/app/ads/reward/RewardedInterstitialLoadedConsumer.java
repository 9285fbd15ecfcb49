package app.ads.reward;

import com.zaltaza.billboard.admob.AdmobRewardedInterstitialAd;

import app.ads.core.AdListener;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import java.util.function.Consumer;

/**
 * Sends a loaded rewarded interstitial ad to the captured listener by casting it to
 * RewardedInterstitialLoadedListener and calling onLoaded.
 */
public final class RewardedInterstitialLoadedConsumer implements Consumer<RewardedInterstitialAd> {

    /**
     * Must implement RewardedInterstitialLoadedListener, or accept throws ClassCastException.
     */
    public final AdListener target;

    public RewardedInterstitialLoadedConsumer(AdListener target) {
        this.target = target;
    }

    @Override
    public final void accept(RewardedInterstitialAd rewardedInterstitialAd) {
        int flags = AdmobRewardedInterstitialAd.DEFAULT_FLAGS;
        ((RewardedInterstitialLoadedListener) target).onLoaded(rewardedInterstitialAd);
    }
}
