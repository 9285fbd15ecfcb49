/*
 * Fills the price slot of the NativeAdView once, when it has none yet, and registers the view if
 * the binder shows something.
 */
package app.ads.nativead;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.function.Consumer;

public final class PriceBinder implements Consumer<ViewBinder<TextView>> {

    public final NativeAdBinder binder;
    public final NativeAd adData;

    public PriceBinder(NativeAdBinder binder, NativeAd adData) {
        this.binder = binder;
        this.adData = adData;
    }

    @Override
    public void accept(ViewBinder<TextView> viewBinder) {
        if (binder.nativeAdView.getPriceView() == null) {
            viewBinder.populate(adData);
            if (viewBinder.isVisible()) {
                binder.nativeAdView.setPriceView(viewBinder.getView());
            }
        }
    }
}
