package app.ads.nativead;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Contract for one native ad slot: fill the view from an ad, then report the view and whether it
 * should be registered.
 */
public interface ViewBinder<VIEW extends View> {

    boolean isVisible();

    void populate(NativeAd adData);

    VIEW getView();
}
