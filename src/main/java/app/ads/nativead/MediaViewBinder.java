package app.ads.nativead;

import com.google.android.gms.ads.nativead.MediaView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.function.Consumer;

/**
 * Consumer for the media slot. When the NativeAdView has no media view yet, it fills the given
 * binder from the captured ad and registers its MediaView if the binder reports visible; otherwise
 * it leaves the slot alone.
 */
public final class MediaViewBinder implements Consumer<ViewBinder<MediaView>> {

    public final NativeAdBinder binder;
    public final NativeAd adData;

    public MediaViewBinder(NativeAdBinder binder, NativeAd adData) {
        this.binder = binder;
        this.adData = adData;
    }

    @Override
    public final void accept(ViewBinder<MediaView> mediaViewBinder) {
        if (binder.nativeAdView.getMediaView() == null) {
            mediaViewBinder.populate(adData);
            if (mediaViewBinder.isVisible()) {
                binder.nativeAdView.setMediaView(mediaViewBinder.getView());
            }
        }
    }
}
