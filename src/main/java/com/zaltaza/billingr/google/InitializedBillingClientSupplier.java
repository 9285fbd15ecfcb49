/*
 * Owns at most one billing client and the callback that wants it. startConnection records the
 * caller's BillingCallback and, unless a connection is already in progress, builds a fresh client
 * through the injected factory. onDestroy clears both listeners and the client. The listeners
 * given to the client hold the supplier only through weak references, so the client does not keep
 * it reachable.
 */
package com.zaltaza.billingr.google;

import timber.log.Timber;
import app.billing.b_2;
import app.billing.d_2;
import app.billing.f_2;
import app.billing.g_2;

import java.util.Optional;
import java.util.function.Function;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import app.resource.HostLifecycleObserver;
import shared.common.billing.BaseCallback;
import shared.common.billing.BillingError;
import shared.common.billing.LifecycleListenerAware;
import shared.common.billing.google.BillingException;
import shared.common.billing.google.ConnectErrorNotifier;
import shared.common.billing.google.PurchaseUpdateNotifier;
import shared.common.billing.purchase.LifecycleListener;

public class InitializedBillingClientSupplier implements HostLifecycleObserver, LifecycleListenerAware {

    /**
     * startConnection sets this to false before each new connection attempt.
     */
    public final AtomicBoolean retryEnabled = new AtomicBoolean(false);
    /**
     * connect sets this before the client is built and clears it when building throws; while it is
     * set, startConnection does not connect again.
     */
    public final AtomicBoolean connecting = new AtomicBoolean(false);
    public final Function<g_2, b_2> billingClientFactory;
    public b_2 billingClient;
    public BillingCallback listener;
    public LifecycleListener lifecycleListener;

    public InitializedBillingClientSupplier(Function<g_2, b_2> billingClientFactory) {
        this.billingClientFactory = billingClientFactory;
    }

    public final void connect() {
        connecting.set(true);
        try {
            createBillingClient();
        } catch (Throwable err) {
            // Clearing the flag lets a later startConnection try again; the error reaches the
            // listener as a BillingException only if one is set.
            connecting.set(false);
            getOptionalListener().ifPresent(new ConnectErrorNotifier(new BillingException(err)));
        }
    }


    public void startConnection(BillingCallback callback) {

        // The listener is replaced even while a connection is under way, so only the latest
        // caller's callback is kept.
        this.listener = callback;

        if (!connecting.get()) {
            retryEnabled.set(false);
            connect();
        } else {
            Timber.d("Already connecting to google play!", new Object[0]);
        }
    }

    public final Optional<BillingCallback> getOptionalListener() {
        return Optional.ofNullable(listener);
    }

    public final void createBillingClient() {
        // An existing client has b() called on it and is discarded first, so only one client is
        // held at a time.
        if (billingClient != null) {
            billingClient.b();
            billingClient = null;
        }
        // The factory gets a state listener and the new client a purchases-updated listener, both
        // holding this supplier weakly.
        billingClient = billingClientFactory.apply(new WeakBillingStateListener(new WeakReference<>(this)));
        billingClient.f(new WeakPurchasesUpdatedListener(new WeakReference<>(this)));
    }

    @Override
    public void setLifecycleListener(LifecycleListener lifecycleListener) {
        this.lifecycleListener = lifecycleListener;
    }

    @Override
    public void onDestroy() {
        listener = null;
        lifecycleListener = null;
        if (billingClient != null) {
            billingClient.b();
            billingClient = null;
        }
    }

    public static class WeakBillingStateListener implements g_2 {

        public final WeakReference<InitializedBillingClientSupplier> supplierRef;

        public WeakBillingStateListener(WeakReference<InitializedBillingClientSupplier> supplierRef) {
            this.supplierRef = supplierRef;
        }
    }

    public static class WeakPurchasesUpdatedListener implements d_2 {

        public final WeakReference<InitializedBillingClientSupplier> supplierRef;

        public WeakPurchasesUpdatedListener(WeakReference<InitializedBillingClientSupplier> supplierRef) {
            this.supplierRef = supplierRef;
        }

        /**
         * The update is dropped if the supplier has been collected; otherwise
         * PurchaseUpdateNotifier receives it with the result.
         */
        public void a(f_2 billingResult) {
            Optional.ofNullable(supplierRef.get())
                    .ifPresent(new PurchaseUpdateNotifier(billingResult));
        }
    }

    public interface BillingCallback extends BaseCallback {
        void onPurchase(b_2 billingClient);

        void onError(BillingError error);
    }
}
