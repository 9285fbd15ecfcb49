/*
 * Raw Consumer for the star-rating slot. When the NativeAdView has no star-rating view yet, it
 * fills the given binder from the captured ad and registers that binder's view, but only if the
 * binder reports visible.
 */
package app.ads.nativead;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.function.Consumer;

public final class StarRatingBinder implements Consumer {

    public final NativeAdBinder binder;
    public final NativeAd adData;

    public StarRatingBinder(NativeAdBinder binder, NativeAd adData) {
        this.binder = binder;
        this.adData = adData;
    }

    @Override
    public final void accept(Object o) {
        // The argument is cast to ViewBinder, so passing any other object throws
        // ClassCastException.
        ViewBinder starRatingBinder = (ViewBinder) o;
        if (binder.nativeAdView.getStarRatingView() == null) {
            starRatingBinder.populate(adData);
            if (starRatingBinder.isVisible()) {
                binder.nativeAdView.setStarRatingView(starRatingBinder.getView());
            }
        }
    }
}
