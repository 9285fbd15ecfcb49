package app.ads.nativead;

import com.google.android.gms.ads.nativead.MediaView;

import e.g.b.b.a.d0.b_2;

import java.util.function.Consumer;

/**
 * Consumer for the media slot. When the NativeAdView has no media view yet, it fills the given
 * binder from the captured ad and registers its MediaView if the binder reports visible; otherwise
 * it leaves the slot alone.
 */
public final class MediaViewBinder implements Consumer<ViewBinder<MediaView>> {

    public final NativeAdBinder binder;
    public final b_2 adData;

    public MediaViewBinder(NativeAdBinder binder, b_2 adData) {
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
