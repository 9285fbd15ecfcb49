/*
 * Base activity that creates its component manager lazily, once per activity, and returns that
 * manager's s() result. It uses double-checked locking on componentLock with a volatile field. The
 * constructor registers a SettingsContextListener through A, and T() passes the superclass result
 * through CollectionUtils.getActivityFactory.
 */
package com.tools.screenshot.settings;

import app.screenshot.core.settings.SettingsContextListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;

import com.tools.screenshot.common.navigation.NavHostFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SettingsActivity extends NavHostFragmentActivity implements GeneratedComponentManager<Object> {
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_SettingsActivity() {
    addOnContextAvailableListener(new SettingsContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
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
