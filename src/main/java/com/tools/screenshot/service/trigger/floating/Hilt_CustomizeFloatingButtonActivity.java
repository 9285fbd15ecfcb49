/*
 * Injection base for CustomizeFloatingButtonActivity, as Hilt_MainActivity is for MainActivity:
 * FloatingActivityInjector injects the activity once its context is available.
 */
package com.tools.screenshot.service.trigger.floating;

import androidx.lifecycle.ViewModelProvider;

import app.floating.FloatingActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.tools.screenshot.common.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Gives CustomizeFloatingButtonActivity its lazily created component and a Hilt view-model
 * factory; FloatingActivityInjector fills its fields when the context arrives.
 */
public abstract class Hilt_CustomizeFloatingButtonActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  /**
   * volatile, so the unlocked null check below sees only a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Starts false and nothing in this class sets it.
   */
  public boolean injected = false;

  public Hilt_CustomizeFloatingButtonActivity() {
    // Runs during super.onCreate, so preferenceStore is set before the subclass's onCreate reads
    // it.
    addOnContextAvailableListener(new FloatingActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the lock is taken only while the manager is unset, and the second
    // check stops a second one being built.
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
    // The activity's own default factory is kept as the fallback inside Hilt's.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
