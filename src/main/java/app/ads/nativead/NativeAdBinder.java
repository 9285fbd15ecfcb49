/*
 * Fills a NativeAdView from one native ad. The headline binder is always built from the
 * constructor's TextView, while the other slot binders are optional fields set by the caller
 * before binding. bindNativeAd passes each binder that is present to a per-slot Consumer, which
 * fills and registers the view only while that slot is still empty on the NativeAdView.
 */
package app.ads.nativead;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Optional;

public class NativeAdBinder implements NativeAdRenderer {

    public final NativeAdView nativeAdView;
    public final ViewBinder<TextView> headlineView;
    public ViewBinder<TextView> bodyView;
    public ViewBinder<TextView> callToActionView;
    public ViewBinder<TextView> advertiserView;
    public ViewBinder<ImageView> imageView;
    public ViewBinder<TextView> storeView;
    public ViewBinder<ImageView> iconView;
    public ViewBinder<TextView> priceView;
    public ViewBinder<MediaView> mediaView;

    /**
     * Precondition: headline must not be null, because TextViewHolder.of then returns null and
     * bindNativeAd dereferences headlineView.
     */
    public NativeAdBinder(NativeAdView nativeAdView, TextView headline) {
        this.nativeAdView = nativeAdView;
        headlineView = TextViewHolder.of(headline, TextExtractor.INSTANCE);
    }

    @Override
    public void bindNativeAd(NativeAd adData) {

        // Unlike the other slots, the headline is registered even when it is empty, and only on
        // the first bind; binding again into the same NativeAdView leaves the headline view as it
        // is.
        if (nativeAdView.getHeadlineView() == null) {
            headlineView.populate(adData);
            nativeAdView.setHeadlineView(headlineView.getView());
        }

        // A binder field left null is skipped by Optional, so slots the caller never set are
        // simply not bound.
        Optional.ofNullable(bodyView).ifPresent(new BodyViewBinder(this, adData));

        Optional.ofNullable(callToActionView).ifPresent(new CallToActionBinder(this, adData));

        Optional.ofNullable(iconView).ifPresent(new IconBinder(this, adData));

        Optional.ofNullable(imageView).ifPresent(new MainImageBinder(this, adData));

        Optional.ofNullable(null).ifPresent(new StarRatingBinder(this, adData));

        Optional.ofNullable(storeView).ifPresent(new StoreBinder(this, adData));

        Optional.ofNullable(priceView).ifPresent(new PriceBinder(this, adData));

        Optional.ofNullable(advertiserView).ifPresent(new AdvertiserBinder(this, adData));

        Optional.ofNullable(mediaView).ifPresent(new MediaViewBinder(this, adData));

        // Runs last, after every asset view has been registered, so the ad is attached to a view
        // whose slots are already in place.
        nativeAdView.setNativeAd(adData);
    }
}
