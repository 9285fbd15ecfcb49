/*
 * Shows a loaded native ad in its views.
 */
package app.ads.nativead;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.core.AdListener;

public interface NativeAdRenderer extends AdListener {

    void bindNativeAd(NativeAd adData);
}
