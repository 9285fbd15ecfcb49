/*
 * Hilt base of the permission screen: its activity component injects it once it has a context.
 */
package com.tools.screenshot.service.permission;

import androidx.lifecycle.ViewModelProvider;

import app.permission.listeners.ActivityInjector;
import com.tools.screenshot.common.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_RequestPermissionsActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile, so a thread that sees it non-null outside the lock also sees the manager fully
     * built.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Guards only the creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Starts false and is never changed in this class.
     */
    public boolean injected = false;

    public Hilt_RequestPermissionsActivity() {
        // Registered in the constructor, so it runs during super.onCreate, before the subclass's
        // own onCreate code reads injected fields.
        addOnContextAvailableListener(new ActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one stops two threads from both creating it.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, which stays the fallback for view models Hilt does not
        // provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
