/*
 * Injection base for MainActivity. The constructor builds a MainActivityInjector for this activity
 * and hands it to A. The activity component manager is created lazily and only once under
 * componentLock, and view model defaults come from CollectionUtils.getActivityFactory wrapping the
 * superclass factory.
 */
package com.tools.screenshot.home;

import androidx.lifecycle.ViewModelProvider;

import app.home.handlers.MainActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import com.tools.screenshot.common.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MainActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public Hilt_MainActivity() {
    addOnContextAvailableListener(new MainActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Re-checked inside the lock so that concurrent first calls still build only one
        // ActivityComponentManager.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
