/*
 * Records the outcome of a rewarded interstitial load in two places: the loaded ad is stored on
 * the AdmobRewardedInterstitialAd, or cleared on failure, and a result is pushed into the sink
 * with q.
 */
package app.ads.reward;

import c.s.s;

import com.zaltaza.billboard.AbstractAd;
import com.zaltaza.billboard.admob.AdmobRewardedInterstitialAd;

import app.ads.core.AdLoadResult;

import e.g.b.b.a.h0.b_2;
import e.g.b.b.a.o;

public class RewardedInterstitialLoadCallback extends b_2 {

    public final AdmobRewardedInterstitialAd ad;
    public final s resultSink;

    public RewardedInterstitialLoadCallback(AdmobRewardedInterstitialAd ad, s resultSink) {
        this.ad = ad;
        this.resultSink = resultSink;
    }

    @Override
    public void a(o adError) {
        ad.rewardedInterstitialAd = null;
        // adError becomes a RuntimeException holding its toString text, so the failure fits
        // AdLoadResult.failed.
        resultSink.q(AdLoadResult.failed(new RuntimeException(adError.toString())));
    }

    @Override
    public void b(Object loadedAd) {
        // Throws ClassCastException if b is ever given anything other than an e.g.b.b.a.h0.a
        // instance.
        e.g.b.b.a.h0.a rewardedAd = (e.g.b.b.a.h0.a) loadedAd;
        ad.rewardedInterstitialAd = rewardedAd;
        resultSink.q(AbstractAd.LOADED);
    }
}
