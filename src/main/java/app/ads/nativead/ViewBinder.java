package app.ads.nativead;

import android.view.View;

import e.g.b.b.a.d0.b_2;

/**
 * Contract for one native ad slot: fill the view from an ad, then report the view and whether it
 * should be registered.
 */
public interface ViewBinder<VIEW extends View> {

    boolean isVisible();

    void populate(b_2 adData);

    VIEW getView();
}
