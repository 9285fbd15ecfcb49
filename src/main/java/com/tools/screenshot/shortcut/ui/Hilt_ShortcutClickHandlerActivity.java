/*
 * Base activity that lazily builds one component manager per activity and supplies a view model
 * factory wrapped around the default one. Its constructor attaches an injection listener before
 * any lifecycle callback runs.
 */
package com.tools.screenshot.shortcut.ui;

import androidx.lifecycle.ViewModelProvider;

import com.tools.screenshot.common.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import modules.app.main.shortcut.handler.ActivityInjectionListener;

public abstract class Hilt_ShortcutClickHandlerActivity extends BaseActivity implements GeneratedComponentManager {

    public volatile ActivityComponentManager generatedComponent;

    public final Object componentLock = new Object();

    /**
     * Starts false, and nothing in this class sets it.
     */
    public boolean injected = false;

    public Hilt_ShortcutClickHandlerActivity() {
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock once it is
        // set, and the second null check inside the lock stops two threads from each creating a
        // manager.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new ActivityComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory in so the created factory can wrap it.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
