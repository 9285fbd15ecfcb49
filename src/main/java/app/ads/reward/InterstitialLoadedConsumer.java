/*
 * Hands a loaded interstitial ad to the listener captured at construction, by casting that
 * listener to InterstitialListener and calling onLoaded.
 */
package app.ads.reward;

import com.zaltaza.billboard.admob.AdmobInterstitialAd;

import app.ads.core.AdListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.function.Consumer;

public final class InterstitialLoadedConsumer implements Consumer<InterstitialAd> {

    /**
     * Must really be an InterstitialListener; any other AdListener makes accept throw
     * ClassCastException.
     */
    public final AdListener target;

    public InterstitialLoadedConsumer(AdListener target) {
        this.target = target;
    }

    @Override
    public final void accept(InterstitialAd interstitialAd) {
        int flags = AdmobInterstitialAd.DEFAULT_FLAGS;
        ((InterstitialListener) target).onLoaded(interstitialAd);
    }
}
