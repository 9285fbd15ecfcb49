/*
 * Base for the video player activity. It lazily builds and caches one Hilt activity component and
 * registers a PlayerActivityInjector from its constructor. It also passes the default ViewModel
 * factory through CollectionUtils.wrapActivityFactory before returning it.
 */
package com.tools.screenshot.media.player;

import androidx.lifecycle.ViewModelProvider;

import com.tools.screenshot.common.navigation.NavHostFragmentFullscreenActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.player.binding.PlayerActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_VideoPlayerActivity extends NavHostFragmentFullscreenActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has fully built.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_VideoPlayerActivity() {
        super();
        addOnContextAvailableListener(new PlayerActivityInjector(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check under componentManagerLock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
