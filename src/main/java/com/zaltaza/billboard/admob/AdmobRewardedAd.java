/*
 * Loads an AdMob rewarded ad the same way as the interstitial. requestAd builds the request and
 * wraps result in a c_2 callback that sets or clears rewardedAd. It then passes the request with
 * that callback to the loader ej through its remote interface. onDestroy hands a held ad to
 * RewardedDismissConsumer and clears it and the context, and addListener attaches only while an ad
 * is held.
 */
package com.zaltaza.billboard.admob;

import android.content.Context;
import android.os.RemoteException;

import app.ads.core.AdLifecycleObserver;
import app.ads.core.AdListener;
import app.ads.core.AdLoadResult;
import app.ads.core.AdRequest;
import app.ads.reward.RewardedDismissConsumer;
import app.ads.reward.RewardedLoadedConsumer;

import c.s.s;

import e.g.b.b.a.f_2;
import e.g.b.b.a.g0.b_2;
import e.g.b.b.a.g0.c_2;
import e.g.b.b.a.o;
import e.g.b.b.e.a.am2;
import e.g.b.b.e.a.ej;
import e.g.b.b.e.a.lj;
import e.g.b.b.e.a.lp2;

import java.util.Optional;

public class AdmobRewardedAd extends AdmobAd implements AdLifecycleObserver {
    public static final int DEFAULT_FLAGS = 0;
    public b_2 rewardedAd;

    public AdmobRewardedAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    @Override
    public void requestAd(AdRequest request, s<AdLoadResult> result) {
        Context context = getContext();
        String adUnitId = this.adUnitId;
        f_2 adRequest = toAdRequest(request);
        c_2 loadCallback = new c_2() {
            @Override
            public void a(o error) {
                // Clearing on failure means an ad from an earlier load can't get listeners or be
                // dismissed after a later load fails.
                rewardedAd = null;
                result.q(AdLoadResult.failed(new RuntimeException(error.toString())));
            }

            @Override
            public void b(Object loadedAd) {
                rewardedAd = (b_2) loadedAd;
                // Posts a fresh loadedEmpty result rather than the shared LOADED instance.
                result.q(AdLoadResult.loadedEmpty());
            }
        };
        e.f.a.f_2.h(context, "Context cannot be null.");
        e.f.a.f_2.h(adUnitId, "AdUnitId cannot be null.");
        e.f.a.f_2.h(adRequest, "AdRequest cannot be null.");
        e.f.a.f_2.h(loadCallback, "LoadCallback cannot be null.");
        ej loader = new ej(context, adUnitId);
        lp2 requestParcel = adRequest.a;
        try {
            loader.a_4.e3(am2.a(loader.b, requestParcel), new lj(loadCallback, loader));
        } catch (RemoteException exception) {
            e.g.b.b.b.l.a.L1("#007 Could not call remote method.", exception);
        }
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
