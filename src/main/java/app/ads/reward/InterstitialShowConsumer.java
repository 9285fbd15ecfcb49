/*
 * Stateless consumer that calls a(null) on each interstitial ad it is given; it keeps no fields,
 * so the single INSTANCE is shared by all callers.
 */
package app.ads.reward;

import com.zaltaza.billboard.admob.AdmobInterstitialAd;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.function.Consumer;

public final class InterstitialShowConsumer implements Consumer<InterstitialAd> {

    public static final InterstitialShowConsumer INSTANCE = new InterstitialShowConsumer();

    @Override
    public final void accept(InterstitialAd interstitialAd) {
        int flags = AdmobInterstitialAd.DEFAULT_FLAGS;
        interstitialAd.setFullScreenContentCallback(null);
    }
}
