/*
 * Stateless consumer that calls a(null) on each interstitial ad it is given; it keeps no fields,
 * so the single INSTANCE is shared by all callers.
 */
package app.ads.reward;

import com.zaltaza.billboard.admob.AdmobInterstitialAd;

import e.g.b.b.a.b0.a;

import java.util.function.Consumer;

public final class InterstitialShowConsumer implements Consumer<a> {

    public static final InterstitialShowConsumer INSTANCE = new InterstitialShowConsumer();

    @Override
    public final void accept(a interstitialAd) {
        int flags = AdmobInterstitialAd.DEFAULT_FLAGS;
        interstitialAd.a(null);
    }
}
