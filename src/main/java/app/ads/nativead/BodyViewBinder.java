package app.ads.nativead;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.function.Consumer;

/**
 * Consumer for the body slot. It acts only while the NativeAdView has no body view: it fills the
 * binder from the captured ad and registers the view just when isVisible returns true, so an
 * invisible body stays unregistered.
 */
public final class BodyViewBinder implements Consumer<ViewBinder<TextView>> {

    public final NativeAdBinder binder;
    public final NativeAd adData;

    public BodyViewBinder(NativeAdBinder binder, NativeAd adData) {
        this.binder = binder;
        this.adData = adData;
    }

    @Override
    public final void accept(ViewBinder<TextView> bodyViewBinder) {
        if (binder.nativeAdView.getBodyView() == null) {
            bodyViewBinder.populate(adData);
            if (bodyViewBinder.isVisible()) {
                binder.nativeAdView.setBodyView(bodyViewBinder.getView());
            }
        }
    }
}
