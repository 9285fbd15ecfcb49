/*
 * Wraps another PurchasesPresenter so that the first request fails with an error resource and
 * later requests go to the delegate. Both methods share the one hasFailed flag, so only the first
 * call across getPurchases and isDiscounted fails; for example, getPurchases then isDiscounted
 * gives an error first and then the delegate's isDiscounted result.
 */
package com.tools.screenshot.premium.billingr;

import android.app.Activity;

import androidx.lifecycle.LiveData;

import app.resource.LifecycleBindings;
import app.resource.Resource;
import app.resource.ResourceLiveData;
import lib.core.billing.product.Product;
import app.premium.billing.InAppPurchasesResult;
import app.premium.billing.PurchasesPresenter;

public class FailOnceBillingService implements PurchasesPresenter {
  // The inner BillingService which does all the actual work. This FailOnceBillingService will
  // check it's own hasFailed state, and if it hasn't failed yet, then it will immediately fail.
  // The next time it is asked to perform work, it will defer to it's BillingService delegate to
  // evaluate the response to each request. A new instance of FailOnceBillingService will reset
  // the hasFailed state.
  public PurchasesPresenter delegate;

  /**
   * Set by the first call, after which every call dereferences delegate, so delegate must be
   * assigned before a second call.
   */
  public boolean hasFailed;

  @Override
  public LiveData<Resource<InAppPurchasesResult>> getPurchases() {
    if (hasFailed) {
      return delegate.getPurchases();
    } else {
      hasFailed = true;
    }

    ResourceLiveData<InAppPurchasesResult> result = new ResourceLiveData<>();
    // Carries no message; it only puts the result into its error state.
    RuntimeException ex = new RuntimeException();
    result.setError(ex);
    return result;
  }

  @Override
  public LiveData<Resource<Boolean>> isDiscounted(Product product,
      Activity activity) {
    if (hasFailed) {
      return delegate.isDiscounted(product, activity);
    } else {
      hasFailed = true;
    }

    ResourceLiveData<Boolean> result = new ResourceLiveData<>();
    RuntimeException ex = new RuntimeException();
    result.setError(ex);
    return result;
  }

  // The lifecycle calls that PurchasesPresenter redeclares go to the host's bindings.
  @Override
  public void onAnyEvent() {
    LifecycleBindings.onAnyEvent(this);
  }

  @Override
  public void onCreate() {
    LifecycleBindings.onCreate(this);
  }

  @Override
  public void onDestroy() {
    LifecycleBindings.onDestroy(this);
  }

  @Override
  public void onPause() {
    LifecycleBindings.onPause(this);
  }

  @Override
  public void onResume() {
    LifecycleBindings.onResume(this);
  }

  @Override
  public void onStart() {
    LifecycleBindings.onStart(this);
  }

  @Override
  public void onStop() {
    LifecycleBindings.onStop(this);
  }
}
