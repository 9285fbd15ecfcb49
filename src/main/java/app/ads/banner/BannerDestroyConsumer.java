/*
 * Tears down a banner view: it first detaches the ad listener, then destroys the delegate's un2
 * manager if one exists. It holds no state, so the one INSTANCE is shared.
 */
package app.ads.banner;


import com.zaltaza.billboard.admob.banner.AdmobBannerAd;

import com.google.android.gms.ads.AdView;

import java.util.function.Consumer;

public final class BannerDestroyConsumer implements Consumer<AdView> {

    public static final BannerDestroyConsumer INSTANCE = new BannerDestroyConsumer();

    @Override
    public final void accept(AdView adView) {
        int value = AdmobBannerAd.DEFAULT_VALUE;
        adView.setAdListener(null);
        adView.destroy();
    }
}
