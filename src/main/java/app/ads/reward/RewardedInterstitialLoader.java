/*
 * Starts a rewarded interstitial load once a Context is available. The request is built from the
 * ad and the AdRequest passed in, and the result sink is wrapped in a
 * RewardedInterstitialLoadCallback. Each input is then passed through the h checks before the
 * request parcel goes to the rj loader's a delegate through V4. The outcome comes back later
 * through the callback, which writes it into the s mediator given at construction.
 */
package app.ads.reward;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.zaltaza.billboard.admob.AdmobRewardedInterstitialAd;

import app.ads.core.AdRequest;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import java.util.function.Consumer;

public final class RewardedInterstitialLoader implements Consumer<Context> {

    public final AdmobRewardedInterstitialAd ad;
    public final AdRequest listener;
    /**
     * The mediator that the callback later writes into with q, for both the failure result and the
     * loaded result.
     */
    public final MutableLiveData rewardedInterstitialAdMediatorLiveData;

    public RewardedInterstitialLoader(AdmobRewardedInterstitialAd ad, AdRequest listener, MutableLiveData rewardedInterstitialAdMediatorLiveData) {
        this.ad = ad;
        this.listener = listener;
        this.rewardedInterstitialAdMediatorLiveData = rewardedInterstitialAdMediatorLiveData;
    }

    @Override
    public final void accept(Context context) {
        com.google.android.gms.ads.AdRequest adRequest = ad.toAdRequest(listener);
        String adUnitId = ad.adUnitId;
        RewardedInterstitialLoadCallback callback =
                new RewardedInterstitialLoadCallback(ad, rewardedInterstitialAdMediatorLiveData);
        RewardedInterstitialAd.load(context, adUnitId, adRequest, callback);
    }
}
