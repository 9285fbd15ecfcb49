/*
 * Loads an AdMob interstitial. requestAd builds the request, wraps result in a load callback,
 * checks its inputs and hands the request to the loader r8 through its remote interface. The
 * callback stores the loaded ad in interstitialAd and posts LOADED, or posts a failure built from
 * the error's text. addListener attaches only once an ad is held, and onDestroy hands the ad to a
 * consumer, drops it and clears the context.
 */
package com.zaltaza.billboard.admob;

import android.content.Context;
import android.os.RemoteException;

import app.ads.core.AdListener;
import app.ads.core.AdLoadResult;
import app.ads.core.AdRequest;
import app.ads.reward.InterstitialLoadedConsumer;
import app.ads.reward.InterstitialShowConsumer;

import c.s.s;

import e.g.b.b.a.b0.a;
import e.g.b.b.a.b0.b_2;
import e.g.b.b.a.f_2;
import e.g.b.b.a.o;
import e.g.b.b.e.a.am2;
import e.g.b.b.e.a.lp2;
import e.g.b.b.e.a.r8;
import e.g.b.b.e.a.wl2;

import java.util.Optional;

public class AdmobInterstitialAd extends AdmobAd {
    public static final int DEFAULT_FLAGS = 0;
    public a interstitialAd;

    public AdmobInterstitialAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    @Override
    public void requestAd(AdRequest request, s<AdLoadResult> result) {
        // Throws IllegalStateException after onDestroy, which observeAd turns into a failed
        // result.
        Context context = getContext();
        String adUnitId = this.adUnitId;
        f_2 adRequest = toAdRequest(request);
        b_2 loadCallback = new b_2() {
            @Override
            public void a(o error) {
                result.q(AdLoadResult.failed(new RuntimeException(error.toString())));
            }

            @Override
            public void b(Object loadedAd) {
                // Stored before LOADED is posted, so an observer reacting to LOADED can call
                // addListener and find the ad.
                interstitialAd = (a) loadedAd;
                result.q(LOADED);
            }
        };
        e.f.a.f_2.h(context, "Context cannot be null.");
        e.f.a.f_2.h(adUnitId, "AdUnitId cannot be null.");
        e.f.a.f_2.h(adRequest, "AdRequest cannot be null.");
        e.f.a.f_2.h(loadCallback, "LoadCallback cannot be null.");
        r8 loader = new r8(context, adUnitId);
        lp2 requestParcel = adRequest.a;
        try {
            loader.b.Q2(am2.a(context, requestParcel), new wl2<>(loadCallback, loader));
        } catch (RemoteException exception) {
            e.g.b.b.b.l.a.L1("#007 Could not call remote method.", exception);
            loadCallback.a(new o(0, "Internal Error.", "com.google.android.gms.ads", null, null));
        }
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
