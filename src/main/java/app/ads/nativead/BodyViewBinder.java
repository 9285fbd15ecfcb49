package app.ads.nativead;

import android.widget.TextView;

import e.g.b.b.a.d0.b_2;

import java.util.function.Consumer;

/**
 * Consumer for the body slot. It acts only while the NativeAdView has no body view: it fills the
 * binder from the captured ad and registers the view just when isVisible returns true, so an
 * invisible body stays unregistered.
 */
public final class BodyViewBinder implements Consumer<ViewBinder<TextView>> {

    public final NativeAdBinder binder;
    public final b_2 adData;

    public BodyViewBinder(NativeAdBinder binder, b_2 adData) {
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
