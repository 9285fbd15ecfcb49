/*
 * Wraps another ViewBinder. After passing populate on to it, it hides the view with GONE whenever
 * the delegate reports the view as not visible.
 */
package app.ads.nativead;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

public class FallbackViewDecorator<VIEW extends View> implements ViewBinder<VIEW> {

    public final ViewBinder<VIEW> delegate;

    public FallbackViewDecorator(ViewBinder<VIEW> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isVisible() {
        return delegate.isVisible();
    }

    @Override
    public void populate(NativeAd adData) {
        delegate.populate(adData);
        // It sets the view back to VISIBLE when filled, so a view hidden for one ad is shown
        // again after a later ad fills it.
        if (!isVisible()) {
            getView().setVisibility(View.GONE);
        } else {
            getView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public VIEW getView() {
        return delegate.getView();
    }
}
