/*
 * The native ad views a loaded native ad is to be shown in, handed to the ad as its listener.
 */
package app.ads.nativead;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

import app.ads.core.AdListener;

public class NativeAdViews implements AdListener {

    public final List<NativeAdView> views;

    public NativeAdViews(List<NativeAdView> views) {
        this.views = views;
    }

    public static NativeAdViews of(NativeAdView view) {
        return new NativeAdViews(List.of(view));
    }
}
