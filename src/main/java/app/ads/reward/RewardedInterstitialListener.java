/*
 * Implements c_2 so that a call to a starts a rewarded interstitial load for the stored ad,
 * provider and mediator through RewardedInterstitialLoader. The status argument is not read. If
 * the ad's context is null, nothing happens, because Optional.ifPresent skips the loader.
 */
package app.ads.reward;

import c.s.s;

import com.zaltaza.billboard.admob.AdmobRewardedInterstitialAd;

import app.ads.core.AdRequest;

import e.g.b.b.a.z.b_2;
import e.g.b.b.a.z.c_2;

import java.util.Optional;

public final class RewardedInterstitialListener implements c_2 {

    public final AdmobRewardedInterstitialAd ad;
    public final AdRequest provider;
    public final s mediatorLiveData;

    public RewardedInterstitialListener(AdmobRewardedInterstitialAd ad, AdRequest provider, s mediatorLiveData) {
        this.ad = ad;
        this.provider = provider;
        this.mediatorLiveData = mediatorLiveData;
    }

    @Override
    public final void a(b_2 status) {
        Optional.ofNullable(ad.context)
                .ifPresent(new RewardedInterstitialLoader(ad, provider, mediatorLiveData));
    }
}
