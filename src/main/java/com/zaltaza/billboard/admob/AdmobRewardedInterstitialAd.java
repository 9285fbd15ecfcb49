/*
 * Loads an AdMob rewarded interstitial by first driving the sp2 setting manager through
 * initialization. A RewardedInterstitialListener built from this ad, the request and result
 * carries on once sp2 reports. Under sp2's lock b there are three paths. If d is set, the listener
 * is queued in a_4. Otherwise, if e_3 is set, it is called at once with a(). Otherwise, this call
 * sets d, queues the listener and runs the setup sequence. onDestroy and addListener act only
 * while rewardedInterstitialAd is held.
 */
package com.zaltaza.billboard.admob;

import android.content.Context;
import android.os.RemoteException;

import app.ads.core.AdLifecycleObserver;
import app.ads.core.AdListener;
import app.ads.core.AdLoadResult;
import app.ads.core.AdRequest;
import app.ads.reward.RewardedInterstitialDismissConsumer;
import app.ads.reward.RewardedInterstitialListener;
import app.ads.reward.RewardedInterstitialLoadedConsumer;

import c.s.s;

import e.g.b.b.a.h0.a;
import e.g.b.b.e.a.an2;
import e.g.b.b.e.a.db;
import e.g.b.b.e.a.e0;
import e.g.b.b.e.a.jb;
import e.g.b.b.e.a.jm;
import e.g.b.b.e.a.lo2;
import e.g.b.b.e.a.o0;
import e.g.b.b.e.a.rp2;
import e.g.b.b.e.a.sp2;
import e.g.b.b.e.a.tp2;
import e.g.b.b.e.a.up2;

import java.util.Optional;

import java.util.Objects;

public class AdmobRewardedInterstitialAd extends AdmobAd implements AdLifecycleObserver {

    public static final int DEFAULT_FLAGS = 0;
    public a rewardedInterstitialAd;

    /**
     * Passes null for both context and ad unit id, so getContext throws IllegalStateException
     * unless the public context field is set before requestAd.
     */
    protected AdmobRewardedInterstitialAd() {
        super(null, null);
    }

    // initializes the ads SDK; the listener continues with the request once initialization completes
    @Override
    public void requestAd(AdRequest request, s<AdLoadResult> result) {
        Context context = getContext();
        RewardedInterstitialListener listener = new RewardedInterstitialListener(this, request, result);
        sp2 settingManager = sp2.e();
        // Checking and setting d under lock b means two callers taking this lock can't both run
        // the setup.
        synchronized (settingManager.b) {
            if (settingManager.d) {
                sp2.e().a_4.add(listener);
            } else if (settingManager.e_3) {
                listener.a(settingManager.a());
            } else {
                // d is set and the listener queued before any setup, so a request arriving
                // meanwhile takes the first branch and waits in a_4.
                settingManager.d = true;
                sp2.e().a_4.add(listener);
                // getContext throws rather than returning null, so context is non-null at this
                // point.
                if (context == null) {
                    throw new IllegalArgumentException("Context cannot be null.");
                }
                try {
                    // db.b is created on first use and reused by later calls.
                    if (db.b == null) {
                        db.b = new db();
                    }
                    db.b.a(context, null);
                    settingManager.d(context);
                    settingManager.c.s1(settingManager.new a(null));
                    settingManager.c.O2(new jb());
                    settingManager.c.initialize();
                    lo2 manager = settingManager.c;
                    rp2 initializer = new rp2(settingManager, context);
                    manager.i7(null, new e.g.b.b.c.b_2<>(initializer));
                    Objects.requireNonNull(settingManager.g);
                    Objects.requireNonNull(settingManager.g);
                    o0.a(context);
                    e0<Boolean> flag = o0.a3;
                    // Only when flag o0.a3 reads false and b() does not end in "0" are tp2 stored
                    // in h and up2 posted to jm.b with the listener.
                    if (!an2.j.f.a(flag).booleanValue() && !settingManager.b().endsWith("0")) {
                        e.g.b.b.b.l.a.R1("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.h = new tp2(settingManager);
                        jm.b.post(new up2(settingManager, listener));
                    }
                } catch (RemoteException exception) {
                    e.g.b.b.b.l.a.F1("MobileAdsSettingManager initialization failed", exception);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Hands a held ad to RewardedInterstitialDismissConsumer, then drops it before the parent
        // clears the context.
        Optional.ofNullable(rewardedInterstitialAd).ifPresent(RewardedInterstitialDismissConsumer.INSTANCE);
        rewardedInterstitialAd = null;
        super.onDestroy();
    }

    @Override
    public void addListener(AdListener listener) {
        Optional.ofNullable(rewardedInterstitialAd).ifPresent(new RewardedInterstitialLoadedConsumer(listener));
    }
}
