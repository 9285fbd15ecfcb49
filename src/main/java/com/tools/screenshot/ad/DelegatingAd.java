/*
 * An ad that hands requests, listeners and its lifecycle to the ad it wraps; subclasses decide
 * which requests get through. Showing goes to the wrapped ad when it can be shown.
 */
package com.tools.screenshot.ad;

import android.app.Activity;

import androidx.lifecycle.LiveData;

import com.shared.ads.DisplayableAd;
import com.shared.ads.load.AdLoadMode;

import app.ads.core.AdLifecycleObserver;
import app.ads.core.AdListener;
import app.ads.core.AdLoadResult;
import app.ads.core.AdRequest;
import app.ads.reward.AdBundleStore;
import app.resource.ComponentHost;

public class DelegatingAd implements AdLifecycleObserver, DisplayableAd {

    public final AdLifecycleObserver delegate;

    public DelegatingAd(AdLifecycleObserver delegate) {
        this.delegate = delegate;
    }

    @Override
    public LiveData<AdLoadResult> observeAd(AdRequest adRequest) {
        return delegate.observeAd(adRequest);
    }

    @Override
    public LiveData<AdLoadResult> getLoadState(AdLoadMode mode) {
        return observeAd(AdBundleStore.INSTANCE);
    }

    @Override
    public void show(Activity activity) {
        if (delegate instanceof DisplayableAd) {
            ((DisplayableAd) delegate).show(activity);
        }
    }

    @Override
    public void addListener(AdListener listener) {
        delegate.addListener(listener);
    }

    @Override
    public void attachTo(ComponentHost host) {
        delegate.attachTo(host);
    }
}
