/*
 * Loads an AdMob rewarded interstitial once the ads SDK has initialized: a
 * RewardedInterstitialListener built from this ad, the request and result carries on when
 * MobileAds reports. onDestroy and addListener act only
 * while rewardedInterstitialAd is held.
 */
package com.zaltaza.billboard.admob;

import android.content.Context;

import app.ads.core.AdLifecycleObserver;
import app.ads.core.AdListener;
import app.ads.core.AdLoadResult;
import app.ads.core.AdRequest;
import app.ads.reward.RewardedInterstitialDismissConsumer;
import app.ads.reward.RewardedInterstitialListener;
import app.ads.reward.RewardedInterstitialLoadedConsumer;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import java.util.Optional;

import java.util.Objects;

public class AdmobRewardedInterstitialAd extends AdmobAd implements AdLifecycleObserver {

    public static final int DEFAULT_FLAGS = 0;
    public RewardedInterstitialAd rewardedInterstitialAd;

    /**
     * Passes null for both context and ad unit id, so getContext throws IllegalStateException
     * unless the public context field is set before requestAd.
     */
    protected AdmobRewardedInterstitialAd() {
        super(null, null);
    }

    // initializes the ads SDK; the listener continues with the request once initialization completes
    @Override
    public void requestAd(AdRequest request, MutableLiveData<AdLoadResult> result) {
        Context context = getContext();
        RewardedInterstitialListener listener = new RewardedInterstitialListener(this, request, result);
        MobileAds.initialize(context, listener);
    }

    @Override
    public void onDestroy() {
        // Hands a held ad to RewardedInterstitialDismissConsumer, then drops it before the parent
        // clears the context.
        Optional.ofNullable(rewardedInterstitialAd).ifPresent(RewardedInterstitialDismissConsumer.INSTANCE);
        rewardedInterstitialAd = null;
        super.onDestroy();
    }

    @Override
    public void addListener(AdListener listener) {
        Optional.ofNullable(rewardedInterstitialAd).ifPresent(new RewardedInterstitialLoadedConsumer(listener));
    }
}
