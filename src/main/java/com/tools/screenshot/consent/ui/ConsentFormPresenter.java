/*
 * Binds a consent view model to a component host: attachTo stores the host, hands it to the
 * delegate, then registers this presenter on the host's lifecycle, and onDestroy drops the stored
 * host again.
 */
package com.tools.screenshot.consent.ui;

import app.consent.ConsentViewModel;
import app.consent.config.ConsentConfig;
import app.resource.ComponentHost;
import app.resource.HostLifecycleObserver;

import timber.log.Timber;

public class ConsentFormPresenter implements HostLifecycleObserver {

    public ComponentHost lifecycleOwner;

    public final ConsentViewModel delegate;
    public final ConsentConfig config;

    public ConsentFormPresenter(ConsentViewModel delegate, ConsentConfig config) {
        this.delegate = delegate;
        this.config = config;
    }

    @Override
    public void onDestroy() {
        Timber.i("onDestroy", new Object[0]);
        // After this, lifecycleOwner stays null until attachTo runs again, so this presenter no
        // longer holds the destroyed host.
        lifecycleOwner = null;
    }

    @Override
    public void attachTo(ComponentHost lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        delegate.attachTo(this.lifecycleOwner);
        this.lifecycleOwner.getLifecycle().addObserver(this);
    }

}
