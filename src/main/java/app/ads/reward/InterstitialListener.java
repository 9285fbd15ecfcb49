/*
 * Receives a loaded interstitial ad; InterstitialLoadedConsumer casts its target to this type.
 */
package app.ads.reward;

import app.ads.core.AdListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public interface InterstitialListener extends AdListener {

    void onLoaded(InterstitialAd ad);
}
