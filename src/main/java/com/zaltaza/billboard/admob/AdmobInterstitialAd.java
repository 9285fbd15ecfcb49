/*
 * Loads an AdMob interstitial. requestAd builds the request, wraps result in a load callback
 * and hands both to InterstitialAd.load. The
 * callback stores the loaded ad in interstitialAd and posts LOADED, or posts a failure built from
 * the error's text. addListener attaches only once an ad is held, and onDestroy hands the ad to a
 * consumer, drops it and clears the context.
 */
package com.zaltaza.billboard.admob;

import android.content.Context;

import app.ads.core.AdListener;
import app.ads.core.AdLoadResult;
import app.ads.core.AdRequest;
import app.ads.reward.InterstitialLoadedConsumer;
import app.ads.reward.InterstitialShowConsumer;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Optional;

public class AdmobInterstitialAd extends AdmobAd {
    public static final int DEFAULT_FLAGS = 0;
    public InterstitialAd interstitialAd;

    public AdmobInterstitialAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    @Override
    public void requestAd(AdRequest request, MutableLiveData<AdLoadResult> result) {
        // Throws IllegalStateException after onDestroy, which observeAd turns into a failed
        // result.
        Context context = getContext();
        String adUnitId = this.adUnitId;
        com.google.android.gms.ads.AdRequest adRequest = toAdRequest(request);
        InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                interstitialAd = null;
                result.setValue(AdLoadResult.failed(new RuntimeException(error.toString())));
            }

            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                // Stored before LOADED is posted, so an observer reacting to LOADED can call
                // addListener and find the ad.
                interstitialAd = loadedAd;
                result.setValue(LOADED);
            }
        };
        InterstitialAd.load(context, adUnitId, adRequest, loadCallback);
    }

    @Override
    public void onDestroy() {
        Optional.ofNullable(interstitialAd).ifPresent(InterstitialShowConsumer.INSTANCE);
        interstitialAd = null;
        super.onDestroy();
    }

    @Override
    public void addListener(AdListener listener) {
        // Before a load completes, interstitialAd is null and the listener is dropped rather than
        // kept for later.
        Optional.ofNullable(interstitialAd).ifPresent(new InterstitialLoadedConsumer(listener));
    }
}
