package app.ads.nativead;

import com.zaltaza.billboard.admob.nativead.AdmobNativeAd;

import app.ads.core.AdListener;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.function.Consumer;

/**
 * Hands a native ad to the captured listener by casting it to NativeAdRenderer and calling
 * bindNativeAd; any other listener type throws ClassCastException.
 */
public final class NativeBindConsumer implements Consumer<NativeAd> {

    public final AdListener target;

    public NativeBindConsumer(AdListener target) {
        this.target = target;
    }

    @Override
    public final void accept(NativeAd nativeAd) {
        int value = AdmobNativeAd.DEFAULT_VALUE;
        ((NativeAdRenderer) target).bindNativeAd(nativeAd);
    }
}
