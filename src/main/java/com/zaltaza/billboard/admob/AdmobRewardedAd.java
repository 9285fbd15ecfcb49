/*
 * Loads an AdMob rewarded ad the same way as the interstitial. requestAd builds the request and
 * wraps result in a c_2 callback that sets or clears rewardedAd. It then passes the request with
 * that callback to the loader ej through its remote interface. onDestroy hands a held ad to
 * RewardedDismissConsumer and clears it and the context, and addListener attaches only while an ad
 * is held.
 */
package com.zaltaza.billboard.admob;

import android.content.Context;

import app.ads.core.AdLifecycleObserver;
import app.ads.core.AdListener;
import app.ads.core.AdLoadResult;
import app.ads.core.AdRequest;
import app.ads.reward.RewardedDismissConsumer;
import app.ads.reward.RewardedLoadedConsumer;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Optional;

public class AdmobRewardedAd extends AdmobAd implements AdLifecycleObserver {
    public static final int DEFAULT_FLAGS = 0;
    public RewardedAd rewardedAd;

    public AdmobRewardedAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    @Override
    public void requestAd(AdRequest request, MutableLiveData<AdLoadResult> result) {
        Context context = getContext();
        String adUnitId = this.adUnitId;
        com.google.android.gms.ads.AdRequest adRequest = toAdRequest(request);
        RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Clearing on failure means an ad from an earlier load can't get listeners or be
                // dismissed after a later load fails.
                rewardedAd = null;
                result.setValue(AdLoadResult.failed(new RuntimeException(error.toString())));
            }

            @Override
            public void onAdLoaded(RewardedAd loadedAd) {
                rewardedAd = loadedAd;
                // Posts a fresh loadedEmpty result rather than the shared LOADED instance.
                result.setValue(AdLoadResult.loadedEmpty());
            }
        };
        RewardedAd.load(context, adUnitId, adRequest, loadCallback);
    }

    @Override
    public void onDestroy() {
        Optional.ofNullable(rewardedAd).ifPresent(RewardedDismissConsumer.INSTANCE);
        rewardedAd = null;
        super.onDestroy();
    }

    @Override
    public void addListener(AdListener listener) {
        // With no ad held, because it isn't loaded yet, it failed or it was destroyed, the
        // listener is not attached.
        Optional.ofNullable(rewardedAd).ifPresent(new RewardedLoadedConsumer(listener));
    }
}
