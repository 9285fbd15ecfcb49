/*
 * The native ad views a loaded native ad is to be shown in, handed to the ad as its listener.
 * Each view gets the ad's headline, body, call to action, advertiser and icon in the asset views
 * of the app's native ad layout, and then the ad itself.
 */
package app.ads.nativead;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.tools.screenshot.R;

import java.util.List;

public class NativeAdViews implements NativeAdRenderer {

    public final List<NativeAdView> views;

    public NativeAdViews(List<NativeAdView> views) {
        this.views = views;
    }

    public static NativeAdViews of(NativeAdView view) {
        return new NativeAdViews(List.of(view));
    }

    @Override
    public void bindNativeAd(NativeAd adData) {
        for (NativeAdView view : views) {
            NativeAdBinder binder =
                    new NativeAdBinder(view, view.findViewById(R.id.native_ad_headline_text));
            binder.bodyView = TextViewHolder.of(view.findViewById(R.id.native_ad_body_text),
                    NativeAd::getBody);
            binder.callToActionView = TextViewHolder.of(
                    view.findViewById(R.id.native_ad_cta_button), NativeAd::getCallToAction);
            binder.advertiserView = TextViewHolder.of(
                    view.findViewById(R.id.native_ad_subtitle_text), NativeAd::getAdvertiser);
            binder.iconView = new ImageBinder(view.findViewById(R.id.native_ad_icon));
            binder.bindNativeAd(adData);
        }
    }
}
