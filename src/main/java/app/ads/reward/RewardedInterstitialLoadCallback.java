/*
 * Records the outcome of a rewarded interstitial load in two places: the loaded ad is stored on
 * the AdmobRewardedInterstitialAd, or cleared on failure, and a result is pushed into the sink
 * with q.
 */
package app.ads.reward;

import androidx.lifecycle.MutableLiveData;

import com.zaltaza.billboard.AbstractAd;
import com.zaltaza.billboard.admob.AdmobRewardedInterstitialAd;

import app.ads.core.AdLoadResult;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

public class RewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {

    public final AdmobRewardedInterstitialAd ad;
    public final MutableLiveData resultSink;

    public RewardedInterstitialLoadCallback(AdmobRewardedInterstitialAd ad, MutableLiveData resultSink) {
        this.ad = ad;
        this.resultSink = resultSink;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        ad.rewardedInterstitialAd = null;
        // adError becomes a RuntimeException holding its toString text, so the failure fits
        // AdLoadResult.failed.
        resultSink.setValue(AdLoadResult.failed(new RuntimeException(adError.toString())));
    }

    @Override
    public void onAdLoaded(RewardedInterstitialAd loadedAd) {
        // Throws ClassCastException if b is ever given anything other than an e.g.b.b.a.h0.a
        // instance.
        RewardedInterstitialAd rewardedAd = loadedAd;
        ad.rewardedInterstitialAd = rewardedAd;
        resultSink.setValue(AbstractAd.LOADED);
    }
}
