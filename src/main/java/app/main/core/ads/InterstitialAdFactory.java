/*
 * Builds the ad that a screen shows from the AdMob interstitial it asks for.
 */
package app.main.core.ads;

import app.ads.core.AdLifecycleObserver;

import com.zaltaza.billboard.admob.AdmobInterstitialAd;

public interface InterstitialAdFactory {
    AdLifecycleObserver create(AdmobInterstitialAd ad);
}
