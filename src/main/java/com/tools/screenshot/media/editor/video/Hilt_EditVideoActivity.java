/*
 * Hilt base for EditVideoActivity: it sets up injection through a context-available listener and
 * lazily creates one ActivityComponentManager, which supplies the activity's generated component
 * on every request.
 */
package com.tools.screenshot.media.editor.video;

import androidx.lifecycle.ViewModelProvider;

import com.tools.screenshot.common.navigation.NavHostFragmentActivity;
import app.editor.video.HiltEditVideoContextListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_EditVideoActivity extends NavHostFragmentActivity implements GeneratedComponentManager {
    /**
     * volatile so that a thread skipping the lock in generatedComponent still sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_EditVideoActivity() {
        // Registered in the constructor so that it is in place before the context becomes
        // available, which happens ahead of onCreate.
        addOnContextAvailableListener(new HiltEditVideoContextListener(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed through CollectionUtils.getActivityFactory, and the
        // factory that call returns is the one actually used.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Lazily created with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
