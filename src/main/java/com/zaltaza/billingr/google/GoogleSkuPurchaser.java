/*
 * Starts purchases by handing a PurchaseTask to the shared billing-client supplier.
 * launchBillingFlow takes a connected client, checks the request's single SkuDetails, builds flow
 * parameters and passes them with the request's activity to billingClient.c. The optional callback
 * then gets onSuccess when c.e0.f_2.B accepts the result, and a BillingResultNotifier otherwise.
 * Lifecycle listener and host attachment go straight to the supplier, which the purchaser shares
 * with other billing components.
 */
package com.zaltaza.billingr.google;

import timber.log.Timber;
import android.app.Activity;

import com.android.billingclient.api.SkuDetails;

import app.billing.b_2;
import app.billing.e_2;
import app.billing.f_2;

import java.util.ArrayList;
import java.util.Locale;

import app.resource.ComponentHost;
import shared.common.billing.google.BillingResultNotifier;
import shared.common.billing.google.PurchaseErrorNotifier;
import shared.common.billing.google.PurchaseTask;
import shared.common.billing.google.SkuPurchaseParams;
import shared.common.billing.purchase.LifecycleListener;
import shared.common.billing.purchase.PurchaseRequest;
import shared.common.billing.purchase.SkuPurchaser;

public class GoogleSkuPurchaser implements SkuPurchaser {

    public final InitializedBillingClientSupplier billingClientSupplier;

    public GoogleSkuPurchaser(InitializedBillingClientSupplier billingClientSupplier) {
        this.billingClientSupplier = billingClientSupplier;
    }

    @Override
    public void purchase(PurchaseRequest request) {
        try {
            billingClientSupplier.startConnection(new PurchaseTask(GoogleSkuPurchaser.this, request));
        } catch (Throwable err) {
            // If starting the connection throws, the error is logged and handed to a
            // PurchaseErrorNotifier, but only when the request carries a callback.
            Timber.e(err);
            request.getCallback().ifPresent(new PurchaseErrorNotifier(err));
        }
    }

    /**
     * request.params must be a SkuPurchaseParams; any other type fails the cast with
     * ClassCastException before any check runs.
     */
    public static void launchBillingFlow(GoogleSkuPurchaser purchaser, b_2 billingClient, final PurchaseRequest request) {

        SkuPurchaseParams params = (SkuPurchaseParams) request.params;
        Activity activity = request.activity;
        SkuDetails selectedSkuDetails = params.skuDetails;

        // The list holds only the selected SkuDetails, so a null selection is rejected with
        // IllegalArgumentException before the flow is launched.
        ArrayList<SkuDetails> skuDetailsParams = new ArrayList<>();
        skuDetailsParams.add(selectedSkuDetails);

        if (skuDetailsParams.isEmpty()) {
            throw new IllegalArgumentException("SkuDetails must be provided.");
        }

        for (SkuDetails skuDetails : skuDetailsParams) {
            if (skuDetails == null) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
        }

        if (skuDetailsParams.size() > 1) {
            // SKUs of type "play_pass_subs" are exempt from the type and package checks
            String firstSkuType = skuDetailsParams.get(0).b();
            for (SkuDetails skuDetails : skuDetailsParams) {
                if (!firstSkuType.equals("play_pass_subs")
                        && !skuDetails.b().equals("play_pass_subs")
                        && !firstSkuType.equals(skuDetails.b())) {
                    throw new IllegalArgumentException("SKUs should have the same type.");
                }
            }

            String firstSkuPackageName = skuDetailsParams.get(0).c();
            for (SkuDetails skuDetails : skuDetailsParams) {
                if (!firstSkuType.equals("play_pass_subs")
                        && !skuDetails.b().equals("play_pass_subs")) {
                    if (!firstSkuPackageName.equals(skuDetails.c())) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            }

        }

        e_2 flowParams = new e_2();
        // Flag a is true exactly when the first SKU's c() string is non-empty.
        flowParams.a = !skuDetailsParams.get(0).c().isEmpty();
        flowParams.b = null;
        flowParams.e = null;
        flowParams.c = null;
        flowParams.d = null;
        flowParams.f = 0;
        flowParams.g = skuDetailsParams;
        flowParams.h = false;
        // The client comes from the caller, so this method only uses it; the returned result alone
        // decides which callback path runs.
        f_2 billingResult = billingClient.c(activity, flowParams);

        if (app.util.AppUtils.isOk(billingResult)) {
            request.getCallback().ifPresent(SkuPurchaser.Listener::onSuccess);
        } else {
            // Locale.ENGLISH keeps the logged text the same whatever the device locale is.
            String error = String.format(Locale.ENGLISH, "Unexpected billing result=%s from launchBillingFlow",
                    app.util.AppUtils.billingResultToString(billingResult));
            // Codes 5 and 6 are logged as a RuntimeException through l.a.a.d.e, and any other
            // failing code as a plain message through l.a.a.d.m; both paths still notify the
            // callback.
            if (billingResult.a == 5 || billingResult.a == 6) {
                Timber.e(new RuntimeException(error));
            } else {
                Timber.w(error, new Object[0]);
            }
            request.getCallback().ifPresent(new BillingResultNotifier(purchaser, billingResult, request));
        }
    }

    @Override
    public void setLifecycleListener(LifecycleListener listener) {
        billingClientSupplier.setLifecycleListener(listener);
    }

    @Override
    public void attachTo(ComponentHost host) {
        billingClientSupplier.attachTo(host);
    }
}
