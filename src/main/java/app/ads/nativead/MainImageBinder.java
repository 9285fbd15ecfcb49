/*
 * Fills the main image slot of the NativeAdView once, when it has none yet, and registers the
 * view if the binder shows something.
 */
package app.ads.nativead;

import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.function.Consumer;

public final class MainImageBinder implements Consumer<ViewBinder<ImageView>> {

    public final NativeAdBinder binder;
    public final NativeAd adData;

    public MainImageBinder(NativeAdBinder binder, NativeAd adData) {
        this.binder = binder;
        this.adData = adData;
    }

    @Override
    public void accept(ViewBinder<ImageView> viewBinder) {
        if (binder.nativeAdView.getImageView() == null) {
            viewBinder.populate(adData);
            if (viewBinder.isVisible()) {
                binder.nativeAdView.setImageView(viewBinder.getView());
            }
        }
    }
}
