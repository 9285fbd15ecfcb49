/*
 * The ad a screen shows, behind the premium status and the rewarded-ad trial: each request first
 * asks the eligibility, and only a free user outside the trial has it handed to the wrapped ad;
 * otherwise it fails at once. Listeners, lifecycle and showing go to the wrapped ad.
 */
package com.tools.screenshot.ad;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.shared.ads.DisplayableAd;
import com.shared.ads.load.AdLoadMode;
import com.tools.screenshot.lifecycle.LifecycleOwnerWrapper;
import com.zaltaza.billboard.AbstractAd;

import app.ads.core.AdLifecycleObserver;
import app.ads.core.AdListener;
import app.ads.core.AdLoadResult;
import app.ads.core.AdRequest;
import app.ads.reward.AdBundleStore;
import app.inject.ad.AdEligibility;
import app.resource.ComponentHost;

public class PremiumStatusTrialProxyAd implements AdLifecycleObserver, DisplayableAd {

    public final AdEligibility eligibility;
    public final AdLifecycleObserver ad;

    public PremiumStatusTrialProxyAd(AdEligibility eligibility, AdLifecycleObserver ad) {
        this.eligibility = eligibility;
        this.ad = ad;
    }

    @Override
    public LiveData<AdLoadResult> observeAd(AdRequest adRequest) {
        MediatorLiveData<AdLoadResult> result = new MediatorLiveData<>();
        result.setValue(AbstractAd.LOADING);
        eligibility.checkEligible(eligible -> {
            if (eligible) {
                result.addSource(ad.observeAd(adRequest), result::setValue);
            } else {
                result.setValue(AdLoadResult.failed(
                        new IllegalStateException("no ads for premium or trial")));
            }
        });
        return result;
    }

    @Override
    public LiveData<AdLoadResult> getLoadState(AdLoadMode mode) {
        return observeAd(AdBundleStore.INSTANCE);
    }

    @Override
    public void show(Activity activity) {
        if (ad instanceof DisplayableAd) {
            ((DisplayableAd) ad).show(activity);
        }
    }

    @Override
    public void addListener(AdListener listener) {
        ad.addListener(listener);
    }

    @Override
    public void attachTo(ComponentHost host) {
        ad.attachTo(host);
    }

    /** Follows the lifecycle that the screen gives it. */
    public void observeLifecycle(LifecycleOwnerWrapper wrapper) {
        wrapper.owner.getLifecycle().addObserver(ad);
    }
}
