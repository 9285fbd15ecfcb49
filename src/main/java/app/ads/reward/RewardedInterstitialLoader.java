/*
 * Starts a rewarded interstitial load once a Context is available. The request is built from the
 * ad and the AdRequest passed in, and the result sink is wrapped in a
 * RewardedInterstitialLoadCallback. Each input is then passed through the h checks before the
 * request parcel goes to the rj loader's a delegate through V4. The outcome comes back later
 * through the callback, which writes it into the s mediator given at construction.
 */
package app.ads.reward;

import android.content.Context;
import android.os.RemoteException;

import c.s.s;

import com.zaltaza.billboard.admob.AdmobRewardedInterstitialAd;

import app.ads.core.AdRequest;

import e.g.b.b.e.a.am2;
import e.g.b.b.e.a.lp2;
import e.g.b.b.e.a.rj;
import e.g.b.b.e.a.sj;

import java.util.function.Consumer;

public final class RewardedInterstitialLoader implements Consumer<Context> {

    public final AdmobRewardedInterstitialAd ad;
    public final AdRequest listener;
    /**
     * The mediator that the callback later writes into with q, for both the failure result and the
     * loaded result.
     */
    public final s rewardedInterstitialAdMediatorLiveData;

    public RewardedInterstitialLoader(AdmobRewardedInterstitialAd ad, AdRequest listener, s rewardedInterstitialAdMediatorLiveData) {
        this.ad = ad;
        this.listener = listener;
        this.rewardedInterstitialAdMediatorLiveData = rewardedInterstitialAdMediatorLiveData;
    }

    @Override
    public final void accept(Context context) {
        e.g.b.b.a.f_2 adRequest = ad.buildAdRequest(listener);
        String adUnitId = ad.adUnitId;
        RewardedInterstitialLoadCallback callback =
                new RewardedInterstitialLoadCallback(ad, rewardedInterstitialAdMediatorLiveData);
        e.f.a.f_2.h(context, "Context cannot be null.");
        e.f.a.f_2.h(adUnitId, "AdUnitId cannot be null.");
        e.f.a.f_2.h(adRequest, "AdRequest cannot be null.");
        e.f.a.f_2.h(callback, "LoadCallback cannot be null.");
        // A fresh rj is made for every accept call, so each load gets its own loader tied to this
        // context and ad unit id.
        rj loader = new rj(context, adUnitId);
        // Only the a field of the built request is sent to the loader; the rest of the request
        // object is not passed on.
        lp2 requestParcel = adRequest.a;
        try {
            // lets the compiler accept the RemoteException catch
            if (false) {
                throw (RemoteException) null;
            }
            // The sj wrapper pairs the callback with this loader, so whatever V4 reports is routed
            // back to RewardedInterstitialLoadCallback.
            loader.a.V4(am2.a(loader.b, requestParcel), new sj(callback, loader));
        } catch (RemoteException ex) {
            // A RemoteException is only logged through L1 and accept returns normally; the
            // callback is not called from here in that case.
            e.g.b.b.b.l.a.L1("#007 Could not call remote method.", ex);
        }
    }
}
