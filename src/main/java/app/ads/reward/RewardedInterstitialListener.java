/*
 * Implements c_2 so that a call to a starts a rewarded interstitial load for the stored ad,
 * provider and mediator through RewardedInterstitialLoader. The status argument is not read. If
 * the ad's context is null, nothing happens, because Optional.ifPresent skips the loader.
 */
package app.ads.reward;

import androidx.lifecycle.MutableLiveData;

import com.zaltaza.billboard.admob.AdmobRewardedInterstitialAd;

import app.ads.core.AdRequest;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Optional;

public final class RewardedInterstitialListener implements OnInitializationCompleteListener {

    public final AdmobRewardedInterstitialAd ad;
    public final AdRequest provider;
    public final MutableLiveData mediatorLiveData;

    public RewardedInterstitialListener(AdmobRewardedInterstitialAd ad, AdRequest provider, MutableLiveData mediatorLiveData) {
        this.ad = ad;
        this.provider = provider;
        this.mediatorLiveData = mediatorLiveData;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        Optional.ofNullable(ad.context)
                .ifPresent(new RewardedInterstitialLoader(ad, provider, mediatorLiveData));
    }
}
