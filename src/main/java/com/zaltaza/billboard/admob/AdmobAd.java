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


import java.util.Optional;

import java.util.Map;

public abstract class AdmobAd extends AbstractAd {

    public Context context;
    public final String adUnitId;

    public AdmobAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public com.google.android.gms.ads.AdRequest toAdRequest(AdRequest request) {
        com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
        // The request must be an AdBundleStore or the cast throws. Each key is cast to Class and
        // each value to Bundle, and an empty map adds nothing to the builder.
        for (Map.Entry entry : ((AdBundleStore) request).bundles.entrySet()) {
            builder.addNetworkExtrasBundle((Class) entry.getKey(), (Bundle) entry.getValue());
        }
        return builder.build();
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
