package app.ads.nativead;

import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.function.Consumer;

/**
 * Consumer for the icon slot. While the NativeAdView has no icon view, it fills the given binder
 * from the captured ad and registers the ImageView only if the binder reports visible, that is, if
 * it holds a drawable.
 */
public final class IconBinder implements Consumer<ViewBinder<ImageView>> {

    public final NativeAdBinder binder;
    public final NativeAd adData;

    public IconBinder(NativeAdBinder binder, NativeAd adData) {
        this.binder = binder;
        this.adData = adData;
    }

    @Override
    public final void accept(ViewBinder<ImageView> iconBinder) {
        if (binder.nativeAdView.getIconView() == null) {
            iconBinder.populate(adData);
            if (iconBinder.isVisible()) {
                binder.nativeAdView.setIconView(iconBinder.getView());
            }
        }
    }
}
