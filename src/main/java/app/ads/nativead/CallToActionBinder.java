package app.ads.nativead;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.function.Consumer;

/**
 * Consumer for the call-to-action slot. When the NativeAdView has no call-to-action view yet, it
 * fills the binder from the captured ad and registers its view if isVisible holds. An already-set
 * call-to-action view is left untouched.
 */
public final class CallToActionBinder implements Consumer<ViewBinder<TextView>> {

    public final NativeAdBinder binder;
    public final NativeAd adData;

    public CallToActionBinder(NativeAdBinder binder, NativeAd adData) {
        this.binder = binder;
        this.adData = adData;
    }

    @Override
    public final void accept(ViewBinder<TextView> callToActionBinder) {
        if (binder.nativeAdView.getCallToActionView() == null) {
            callToActionBinder.populate(adData);
            if (callToActionBinder.isVisible()) {
                binder.nativeAdView.setCallToActionView(callToActionBinder.getView());
            }
        }
    }
}
