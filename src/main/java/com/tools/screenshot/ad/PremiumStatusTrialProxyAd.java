/*
 * The ad a screen shows, behind the premium status and the rewarded-ad trial: each request first
 * asks the eligibility, and only a free user outside the trial has it handed to the wrapped ad;
 * otherwise it fails at once.
 */
package com.tools.screenshot.ad;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.tools.screenshot.lifecycle.LifecycleOwnerWrapper;
import com.zaltaza.billboard.AbstractAd;

import app.ads.core.AdLifecycleObserver;
import app.ads.core.AdLoadResult;
import app.ads.core.AdRequest;
import app.inject.ad.AdEligibility;

public class PremiumStatusTrialProxyAd extends DelegatingAd {

    public final AdEligibility eligibility;

    public PremiumStatusTrialProxyAd(AdEligibility eligibility, AdLifecycleObserver ad) {
        super(ad);
        this.eligibility = eligibility;
    }

    @Override
    public LiveData<AdLoadResult> observeAd(AdRequest adRequest) {
        MediatorLiveData<AdLoadResult> result = new MediatorLiveData<>();
        result.setValue(AbstractAd.LOADING);
        eligibility.checkEligible(eligible -> {
            if (eligible) {
                result.addSource(delegate.observeAd(adRequest), result::setValue);
            } else {
                result.setValue(AdLoadResult.failed(
                        new IllegalStateException("no ads for premium or trial")));
            }
        });
        return result;
    }

    /** Follows the lifecycle that the screen gives it. */
    public void observeLifecycle(LifecycleOwnerWrapper wrapper) {
        wrapper.owner.getLifecycle().addObserver(delegate);
    }
}
