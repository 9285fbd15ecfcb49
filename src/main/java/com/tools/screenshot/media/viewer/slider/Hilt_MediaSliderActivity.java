/*
 * Base for the slider activity. It registers an injector to run once a context is available and
 * builds the Hilt activity component lazily. It also wraps the default view model factory through
 * CollectionUtils.
 */
package com.tools.screenshot.media.viewer.slider;

import androidx.lifecycle.ViewModelProvider;

import com.tools.screenshot.common.fullscreen.FullscreenActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.media.slider.MediaSliderActivityInjector;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MediaSliderActivity extends FullscreenActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_MediaSliderActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new MediaSliderActivityInjector(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes a manager built by one thread visible
        // to others, and the lock ensures only one is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
