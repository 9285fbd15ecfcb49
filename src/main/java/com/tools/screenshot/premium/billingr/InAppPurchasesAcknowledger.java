/*
 * Acknowledges pending in-app purchases each time any activity of the app finishes resuming. At
 * startup it registers itself for activity lifecycle callbacks and attaches both itself and the
 * billing client to the default ActivityContext host. When that host is destroyed, the activity
 * callbacks are unregistered again.
 */
package com.tools.screenshot.premium.billingr;

import timber.log.Timber;
import android.app.Activity;
import android.app.Application;

import lib.core.commons.app.init.ApplicationInitializer;
import app.lifecycle.ActivityCallbacks;
import app.resource.ComponentHost;
import app.resource.HostLifecycleObserver;
import kit.billing.BillingrClient;
import app.premium.billing.ActivityContext;

public class InAppPurchasesAcknowledger implements ApplicationInitializer, ActivityCallbacks,
    HostLifecycleObserver {
  public final BillingrClient billingService;
  public Application application;

  public InAppPurchasesAcknowledger(BillingrClient billingService) {
    this.billingService = billingService;
  }

  @Override
  public void initialize(Application application) {
    this.application = application;
    // The application is stored first because onDestroy unregisters through this field.
    this.application.registerActivityLifecycleCallbacks(this);

    ComponentHost attachTo = ActivityContext.DEFAULT;
    this.attachTo(attachTo);
    billingService.attachTo(attachTo);
  }

  @Override
  public void onActivityPostResumed(Activity activity) {
    Timber.v("onActivityPostResumed activity=%s acking in app purchases", activity);
    billingService.acknowledgePurchases();
  }

  @Override
  public void onDestroy() {
    Timber.i("onDestroy");
    application.unregisterActivityLifecycleCallbacks(this);
  }
}
