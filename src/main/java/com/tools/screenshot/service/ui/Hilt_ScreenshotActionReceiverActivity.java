/*
 * Base activity that creates its component manager lazily, once per activity, and returns that
 * manager's s() result. It uses double-checked locking on componentLock with a volatile field, so
 * concurrent callers all see one instance. The constructor registers a ReceiverContextListener
 * through A, and T() passes the superclass result through CollectionUtils.getActivityFactory.
 */
package com.tools.screenshot.service.ui;

import app.screenshot.core.service.ui.ReceiverContextListener;
import app.screenshot.core.util.CollectionUtils;

import c.s.e0;

import com.tools.screenshot.common.BaseActivity;

import f.a.b.b_2;

public abstract class Hilt_ScreenshotActionReceiverActivity extends BaseActivity implements b_2 {
  public volatile f.a.a.c.c.a componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ScreenshotActionReceiverActivity() {
    A(new ReceiverContextListener(this));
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
  public e0.b_2 T() {
    return CollectionUtils.getActivityFactory(this, super.T());
  }
}
