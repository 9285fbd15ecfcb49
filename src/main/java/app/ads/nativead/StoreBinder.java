package app.ads.nativead;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.function.Consumer;

/**
 * Consumer for the store slot. Only when the NativeAdView has no store view does it fill the
 * binder from the captured ad, and it registers the view just if the binder reports visible.
 */
public final class StoreBinder implements Consumer<ViewBinder<TextView>> {

    public final NativeAdBinder binder;
    public final NativeAd adData;

    public StoreBinder(NativeAdBinder binder, NativeAd adData) {
        this.binder = binder;
        this.adData = adData;
    }

    @Override
    public final void accept(ViewBinder<TextView> storeBinder) {
        if (binder.nativeAdView.getStoreView() == null) {
            storeBinder.populate(adData);
            if (storeBinder.isVisible()) {
                binder.nativeAdView.setStoreView(storeBinder.getView());
            }
        }
    }
}
