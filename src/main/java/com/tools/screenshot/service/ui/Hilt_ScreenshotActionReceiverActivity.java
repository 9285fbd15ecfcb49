/*
 * Base activity that creates its component manager lazily, once per activity, and returns that
 * manager's s() result. It uses double-checked locking on componentLock with a volatile field, so
 * concurrent callers all see one instance. The constructor registers a ReceiverContextListener
 * through A, and T() passes the superclass result through CollectionUtils.getActivityFactory.
 */
package com.tools.screenshot.service.ui;

import app.screenshot.core.service.ui.ReceiverContextListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import com.tools.screenshot.common.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ScreenshotActionReceiverActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ScreenshotActionReceiverActivity() {
    addOnContextAvailableListener(new ReceiverContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
