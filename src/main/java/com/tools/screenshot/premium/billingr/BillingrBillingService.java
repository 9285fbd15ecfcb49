/*
 * Turns the billing client's callbacks into observable Resource values for the PurchasesPresenter
 * interface. getPurchases queries the client and publishes a loading state, then the purchases
 * and the offer that billingHelper finds for them. isDiscounted starts a purchase flow and
 * returns one single-result resource fed from two places: the launch callback, and the shared
 * purchaseListener, which processes updated purchases and reports whether each processed SKU is a
 * premium one. Because purchaseListener is one shared instance, later purchase updates go only to
 * the result of the most recent isDiscounted call.
 */
package com.tools.screenshot.premium.billingr;

import android.app.Activity;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.resource.ComponentHost;
import app.resource.LifecycleBindings;
import app.resource.Resource;
import app.resource.ResourceLiveData;
import app.resource.ResourceSingleLiveData;
import lib.core.billing.BillingError;
import lib.core.billing.BillingrClient;
import lib.core.billing.product.Product;
import lib.core.billing.purchase.Purchase;
import lib.core.billing.purchase.PurchaseLauncher;
import lib.core.billing.purchase.PurchaseProcessListener;
import lib.core.billing.purchase.PurchaseRequest;
import lib.core.billing.purchase.PurchasesUpdatedListener;
import app.premium.billing.BillingrPurchaseListener;
import app.premium.billing.InAppPurchasesResult;
import app.premium.billing.PremiumSkus;
import app.premium.billing.PurchasesPresenter;
import app.premium.billing.SkuFinder;

public class BillingrBillingService implements PurchasesPresenter {
  // Never thrown. It is only used to resolve a Resource to an error state when billing is
  // unavailable.
  public static final RuntimeException billingUnavailableException = new RuntimeException(
      "Billing is unavailable");

  // A single listener instance is attached to the billing client and reused between purchases.
  public final PurchaseUpdateListener purchaseListener = new PurchaseUpdateListener();
  public final BillingrClient billingClient;
  /**
   * Turns the raw purchase list into an InAppPurchasesResult inside getPurchases.
   */
  public final SkuFinder billingHelper;

  public BillingrBillingService(BillingrClient billingClient,
      SkuFinder billingHelper) {
    this.billingClient = billingClient;
    this.billingHelper = billingHelper;
  }

  @Override
  public void attachTo(ComponentHost componentHost) {
    billingClient.attachTo(componentHost);
  }

  @Override
  public LiveData<Resource<InAppPurchasesResult>> getPurchases() {
    // The query answers through a callback; its result is emitted through a ResourceLiveData
    // that callers observe.
    ResourceLiveData<InAppPurchasesResult> result = new ResourceLiveData<>();
    // Loading is set before the query, so observers see a pending state until the callback
    // arrives; if it never fires, the result stays loading.
    result.setLoading();

    billingClient.queryPurchases(
        new BillingrPurchaseListener(this, result));

    return result;
  }

  @Override
  public LiveData<Resource<Boolean>> isDiscounted(Product product,
      Activity activity) {
    // The shared purchase listener reports the outcome of the purchase flow into this result.
    ResourceSingleLiveData<Boolean> result = new ResourceSingleLiveData<>();

    // Re-pointing the shared listener sends updates from any earlier purchase flow that is still
    // open into this new result instead.
    purchaseListener.resultLiveData = result;
    // Registered before the launch so that updates from this flow find the listener already in
    // place.
    billingClient.setPurchaseListener(purchaseListener);

    PurchaseRequest request = new PurchaseRequest(activity, product);
    // This callback only tells whether the flow started: onLaunched emits TRUE for a launched
    // flow, not for a finished purchase, whose outcome comes later through purchaseListener.
    request.callback = new PurchaseLauncher.Callback() {
      @Override
      public void onError(BillingError billingResult) {
        result.delegate.setError(billingResult);
      }

      @Override
      public void onUnavailable() {
        result.setValue(Resource.error(billingUnavailableException));
      }

      @Override
      public void onLaunched() {
        result.delegate.setValue(Boolean.TRUE);
      }
    };
    billingClient.launchPurchase(request);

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

  /**
   * resultLiveData must be set by isDiscounted before the client delivers any update here, because
   * every handler writes into it.
   */
  public class PurchaseUpdateListener implements PurchasesUpdatedListener {
    public MutableLiveData<Resource<Boolean>> resultLiveData;

    @Override
    public void onBillingUnavailable() {
      // No error reason is given when billing is unavailable.
      resultLiveData.setValue(Resource.error(billingUnavailableException));
    }

    @Override
    public void onPurchaseError(BillingError error) {
      resultLiveData.postValue(Resource.error(error));
    }

    @Override
    public void onPurchasesUpdated(List<Purchase> purchases) {
      // The client processes each purchase, and each processed purchase emits its own value, so
      // several purchases give several values into the same result.
      billingClient.handlePurchases(purchases, new PurchaseProcessListener() {
        @Override
        public void onPurchaseProcessed(Purchase purchase) {
          // TRUE only when the processed SKU is in the premium SKU set; for example, a non-premium
          // SKU yields success(false).
          resultLiveData.postValue(
              Resource.success(
                  PremiumSkus.premiumSkus.contains(purchase.getSku()))
          );
        }

        @Override
        public void onProcessError(BillingError error) {
          resultLiveData.postValue(Resource.error(error));
        }
      });
    }
  }
}
