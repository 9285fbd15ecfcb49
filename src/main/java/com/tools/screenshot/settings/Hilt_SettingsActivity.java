/*
 * Base activity that creates its component manager lazily, once per activity, and returns that
 * manager's s() result. It uses double-checked locking on componentLock with a volatile field. The
 * constructor registers a SettingsContextListener through A, and T() passes the superclass result
 * through CollectionUtils.getActivityFactory.
 */
package com.tools.screenshot.settings;

import app.screenshot.core.settings.SettingsContextListener;
import app.screenshot.core.util.CollectionUtils;

import androidx.lifecycle.ViewModelProvider;

import com.tools.screenshot.common.navigation.NavHostFragmentActivity;

import f.a.b.b_2;

public abstract class Hilt_SettingsActivity extends NavHostFragmentActivity implements b_2 {
  public volatile f.a.a.c.c.a componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_SettingsActivity() {
    A(new SettingsContextListener(this));
  }

  @Override
  public final Object s() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new f.a.a.c.c.a(this);
        }
      }
    }
    return componentManager.s();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return CollectionUtils.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
