/*
 * Holds the context and ad unit id shared by the AdMob ad types, and builds the f_2 request from
 * an AdBundleStore's bundles. onDestroy drops the context, so later requests fail fast.
 */
package com.zaltaza.billboard.admob;

import android.content.Context;
import android.os.Bundle;

import app.ads.core.AdRequest;
import app.ads.reward.AdBundleStore;

import com.zaltaza.billboard.AbstractAd;

import e.g.b.b.a.f_2;

import java.util.Optional;

import java.util.Map;

public abstract class AdmobAd extends AbstractAd {

    public Context context;
    public final String adUnitId;

    public AdmobAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public f_2 toAdRequest(AdRequest request) {
        f_2.a builder = new f_2.a();
        // The request must be an AdBundleStore or the cast throws. Each key is cast to Class and
        // each value to Bundle, and an empty map adds nothing to the builder.
        for (Map.Entry entry : ((AdBundleStore) request).bundles.entrySet()) {
            builder.a((Class) entry.getKey(), (Bundle) entry.getValue());
        }
        return new f_2(builder);
    }

    public Context getContext() {
        // Throws IllegalStateException once onDestroy has cleared the context or when it was never
        // given.
        return Optional.ofNullable(context).orElseThrow(IllegalStateException::new);
    }

    @Override
    public void onDestroy() {
        context = null;
    }

    @Override
    public String toString() {
        return "AdmobAd{" +
                "class=" + getClass().getSimpleName() +
                ", id='" + adUnitId + '\'' +
                '}';
    }
}
