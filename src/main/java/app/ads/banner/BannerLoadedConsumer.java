/*
 * Hands a loaded banner view to the captured listener by casting it to BannerListener and calling
 * onLoaded; any other listener type throws ClassCastException.
 */
package app.ads.banner;

import com.zaltaza.billboard.admob.banner.AdmobBannerAd;

import app.ads.core.AdListener;

import com.google.android.gms.ads.AdView;

import java.util.function.Consumer;

public final class BannerLoadedConsumer implements Consumer<AdView> {

    public final AdListener target;

    public BannerLoadedConsumer(AdListener target) {
        this.target = target;
    }

    @Override
    public final void accept(AdView adView) {
        int value = AdmobBannerAd.DEFAULT_VALUE;
        ((BannerListener) target).onLoaded(adView);
    }
}
