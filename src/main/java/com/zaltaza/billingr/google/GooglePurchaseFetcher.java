/*
 * Fetches in-app purchases in two steps. fetchPurchases asks the shared
 * InitializedBillingClientSupplier to connect, handing it a BillingConnectedCallback that carries
 * this fetcher and the listener. fetchInAppPurchases is the static step that queries a given
 * billing client. Each step reports to the listener through either onPurchasesLoaded or
 * onPurchaseError.
 */
package com.zaltaza.billingr.google;

import app.lib.billing.google.BillingConnectedCallback;
import app.lib.billing.google.PurchaseQueryError;
import app.lib.billing.purchase.PurchaseFetcher;
import app.lib.billing.purchase.PurchaseListener;
import app.lib.billing.purchase.PurchaseRecord;
import app.resource.ComponentHost;
import app.util.AppUtils;

import com.android.billingclient.api.Purchase;

import app.billing.b_2;

import java.util.Optional;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class GooglePurchaseFetcher implements PurchaseFetcher {

    public final InitializedBillingClientSupplier billingClientSupplier;

    public GooglePurchaseFetcher(InitializedBillingClientSupplier billingClientSupplier) {
        this.billingClientSupplier = billingClientSupplier;
    }

    @Override
    public void fetchPurchases(PurchaseListener listener) {
        try {
            billingClientSupplier.startConnection(new BillingConnectedCallback(this, listener));
        } catch (Throwable badBillingClient) {
            Timber.e(badBillingClient);
            listener.onPurchaseError(new PurchaseQueryError(badBillingClient));
        }
    }

    public static void fetchInAppPurchases(GooglePurchaseFetcher fetcher, b_2 billingClient, PurchaseListener listener) {
        // Only the "inapp" purchase type is queried here.
        final Purchase.a queryResult = billingClient.d("inapp");
        if (AppUtils.isOk(queryResult.b)) {
            // A successful result with a null purchase list is replaced by an empty list before
            // conversion, so the listener gets an empty list rather than null.
            final List<PurchaseRecord> purchases = AppUtils.toBillingPurchases(Optional.ofNullable(queryResult.a)
                    .orElse(Collections.emptyList()));
            listener.onPurchasesLoaded(purchases);
        } else {
            final e.b.a.a.f_2 billingResult = queryResult.b;
            // The failed query result becomes the error's cause, is logged and is reported to the
            // listener; no purchases are delivered on this path.
            final PurchaseQueryError error = new PurchaseQueryError(AppUtils.billingResultToString(billingResult));
            Timber.e(error, "queryPurchases(inApp) failed!");
            listener.onPurchaseError(error);
        }
    }

    @Override
    public void addClientListener(ComponentHost componentHost) {
        billingClientSupplier.addClientListener(componentHost);
    }
}
