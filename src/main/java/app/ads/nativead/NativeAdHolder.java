/*
 * Implements b_2.c_2 and only holds the AdmobNativeAd given to its constructor; it adds no
 * methods.
 */
package app.ads.nativead;

import com.zaltaza.billboard.admob.nativead.AdmobNativeAd;

import e.g.b.b.a.d0.b_2;

public final class NativeAdHolder implements b_2.c_2 {

    public final AdmobNativeAd ad;

    public NativeAdHolder(AdmobNativeAd ad) {
        this.ad = ad;
    }
}
