/*
 * An ad that loads only with the user's consent: the consent stored when the main screen asked for
 * it must be obtained, else the load fails at once. An interstitial is shown once it has loaded.
 */
package com.tools.screenshot.ad;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaltaza.android.allowance.PreferenceConsentRepository;
import com.zaltaza.billboard.admob.AdmobInterstitialAd;

import java.util.Optional;

import app.ads.core.AdLifecycleObserver;
import app.ads.core.AdLoadResult;
import app.ads.core.AdRequest;
import app.consent.Consent;
import app.consent.PreferenceLoadCallable;

public class ConsentedAd extends DelegatingAd {

    public final PreferenceConsentRepository consentRepository;

    public ConsentedAd(AdLifecycleObserver ad, PreferenceConsentRepository consentRepository) {
        super(ad);
        this.consentRepository = consentRepository;
    }

    @SuppressWarnings("unchecked")
    public boolean hasConsent() {
        Optional<Consent> consent =
                (Optional<Consent>) new PreferenceLoadCallable(consentRepository).call();
        return consent.map(stored -> stored.status.canLoadAds()).orElse(false);
    }

    @Override
    public LiveData<AdLoadResult> observeAd(AdRequest adRequest) {
        if (!hasConsent()) {
            return new MutableLiveData<>(
                    AdLoadResult.failed(new IllegalStateException("no consent to ads")));
        }
        return super.observeAd(adRequest);
    }

    @Override
    public void show(Activity activity) {
        if (delegate instanceof AdmobInterstitialAd) {
            Optional.ofNullable(((AdmobInterstitialAd) delegate).interstitialAd)
                    .ifPresent(interstitial -> interstitial.show(activity));
        }
    }
}
