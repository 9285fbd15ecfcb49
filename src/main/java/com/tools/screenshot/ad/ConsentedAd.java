/*
 * An ad that loads only with the user's consent: the consent stored when the main screen asked for
 * it must be obtained, else the load fails at once. Listeners, lifecycle and showing go to the
 * wrapped ad; an interstitial is shown once it has loaded.
 */
package com.tools.screenshot.ad;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.shared.ads.DisplayableAd;
import com.shared.ads.load.AdLoadMode;
import com.zaltaza.android.allowance.PreferenceConsentRepository;
import com.zaltaza.billboard.admob.AdmobInterstitialAd;

import java.util.Optional;

import app.ads.core.AdLifecycleObserver;
import app.ads.core.AdListener;
import app.ads.core.AdLoadResult;
import app.ads.core.AdRequest;
import app.ads.reward.AdBundleStore;
import app.consent.Consent;
import app.consent.ConsentStatus;
import app.consent.PreferenceLoadCallable;
import app.resource.ComponentHost;

public class ConsentedAd implements AdLifecycleObserver, DisplayableAd {

    public final AdLifecycleObserver ad;
    public final PreferenceConsentRepository consentRepository;

    public ConsentedAd(AdLifecycleObserver ad, PreferenceConsentRepository consentRepository) {
        this.ad = ad;
        this.consentRepository = consentRepository;
    }

    @SuppressWarnings("unchecked")
    public boolean hasConsent() {
        Optional<Consent> consent =
                (Optional<Consent>) new PreferenceLoadCallable(consentRepository).call();
        return consent.map(stored -> stored.status == ConsentStatus.OBTAINED).orElse(false);
    }

    @Override
    public LiveData<AdLoadResult> observeAd(AdRequest adRequest) {
        if (!hasConsent()) {
            return new MutableLiveData<>(
                    AdLoadResult.failed(new IllegalStateException("no consent to ads")));
        }
        return ad.observeAd(adRequest);
    }

    @Override
    public LiveData<AdLoadResult> getLoadState(AdLoadMode mode) {
        return observeAd(AdBundleStore.INSTANCE);
    }

    @Override
    public void show(Activity activity) {
        if (ad instanceof AdmobInterstitialAd) {
            Optional.ofNullable(((AdmobInterstitialAd) ad).interstitialAd)
                    .ifPresent(interstitial -> interstitial.show(activity));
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
}
