/*
 * Implements b_2.c_2 for the AdmobNativeAd given to its constructor: a loaded native ad is kept
 * on it.
 */
package app.ads.nativead;

import com.zaltaza.billboard.admob.nativead.AdmobNativeAd;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdHolder implements NativeAd.OnNativeAdLoadedListener {

    public final AdmobNativeAd ad;

    public NativeAdHolder(AdmobNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        ad.nativeAdView = nativeAd;
    }
}
