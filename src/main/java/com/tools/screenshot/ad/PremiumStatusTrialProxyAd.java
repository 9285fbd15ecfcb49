/*
 * Stand-in for the ad behind the premium-status trial: no ad service is in this build, so every
 * request answers that no ad loaded, and listeners are never called.
 */
package com.tools.screenshot.ad;

import android.app.Activity;
import android.content.Context;

import com.shared.ads.DisplayableAd;
import com.shared.ads.load.AdLoadMode;
import com.tools.screenshot.lifecycle.LifecycleOwnerWrapper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ads.core.AdLifecycleObserver;
import app.ads.core.AdListener;
import app.ads.core.AdLoadResult;
import app.ads.core.AdRequest;

public class PremiumStatusTrialProxyAd implements AdLifecycleObserver, DisplayableAd {

    public final Context context;
    public final String adUnitId;

    public PremiumStatusTrialProxyAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public void addListener(AdListener listener) {
    }

    @Override
    public LiveData<AdLoadResult> observeAd(AdRequest adRequest) {
        return new MutableLiveData<>(AdLoadResult.failed(new IllegalStateException("no ad service")));
    }

    @Override
    public LiveData<AdLoadResult> getLoadState(AdLoadMode mode) {
        return observeAd(null);
    }

    @Override
    public void show(Activity activity) {
    }

    /** Follows the lifecycle that the screen gives it. */
    public void observeLifecycle(LifecycleOwnerWrapper wrapper) {
        wrapper.owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onAnyEvent() {
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
