/*
 * Listener that BannerLoadedConsumer hands a loaded banner view to.
 */
package app.ads.banner;

import app.ads.core.AdListener;

import com.google.android.gms.ads.AdView;

public interface BannerListener extends AdListener {

    void onLoaded(AdView adView);
}
