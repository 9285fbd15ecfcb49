package app.ads.nativead;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.function.Consumer;

/**
 * Consumer for the advertiser slot. It runs only while the NativeAdView has no advertiser view: it
 * fills the given binder from the captured ad and registers the view only if the binder reports it
 * visible.
 */
public final class AdvertiserBinder implements Consumer<ViewBinder<TextView>> {

    public final NativeAdBinder binder;
    public final NativeAd adData;

    public AdvertiserBinder(NativeAdBinder binder, NativeAd adData) {
        this.binder = binder;
        this.adData = adData;
    }

    @Override
    public final void accept(ViewBinder<TextView> advertiserBinder) {
        if (binder.nativeAdView.getAdvertiserView() == null) {
            advertiserBinder.populate(adData);
            if (advertiserBinder.isVisible()) {
                binder.nativeAdView.setAdvertiserView(advertiserBinder.getView());
            }
        }
    }
}
