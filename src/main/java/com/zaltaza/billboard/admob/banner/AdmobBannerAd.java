/*
 * Wraps a banner view held in adView in the shared AdmobAd lifecycle. addListener hands the
 * listener to BannerLoadedConsumer only when a view exists. onDestroy passes any view to
 * BannerDestroyConsumer before clearing the field. The no-argument constructor passes null for
 * both base-class arguments.
 */
package com.zaltaza.billboard.admob.banner;

import androidx.lifecycle.MutableLiveData;

import com.zaltaza.billboard.admob.AdmobAd;

import app.ads.core.AdListener;
import app.ads.core.AdLoadResult;
import app.ads.core.AdRequest;
import app.ads.banner.BannerDestroyConsumer;
import app.ads.banner.BannerLoadedConsumer;
import com.google.android.gms.ads.AdView;

import java.util.Optional;

public class AdmobBannerAd extends AdmobAd {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Null until assigned from outside this class; both onDestroy and addListener skip their
     * consumer while it is null.
     */
    public AdView adView;

    protected AdmobBannerAd() {
        super(null, null);
    }

    @Override
    public void requestAd(AdRequest adRequest, MutableLiveData<AdLoadResult> listener) {
        // Always fails with a NullPointerException.
        throw null;
    }

    @Override
    public void onDestroy() {
        Optional.ofNullable(adView).ifPresent(BannerDestroyConsumer.INSTANCE);
        adView = null;
        super.onDestroy();
    }

    @Override
    public void addListener(AdListener listener) {
        Optional.ofNullable(adView).ifPresent(new BannerLoadedConsumer(listener));
    }
}
