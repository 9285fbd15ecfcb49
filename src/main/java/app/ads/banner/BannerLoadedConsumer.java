/*
 * Hands a loaded banner view to the captured listener by casting it to BannerListener and calling
 * onLoaded; any other listener type throws ClassCastException.
 */
package app.ads.banner;

import com.zaltaza.billboard.admob.banner.AdmobBannerAd;

import app.ads.core.AdListener;

import e.g.b.b.a.i_2;

import java.util.function.Consumer;

public final class BannerLoadedConsumer implements Consumer<i_2> {

    public final AdListener target;

    public BannerLoadedConsumer(AdListener target) {
        this.target = target;
    }

    @Override
    public final void accept(i_2 adView) {
        int value = AdmobBannerAd.DEFAULT_VALUE;
        ((BannerListener) target).onLoaded(adView);
    }
}
