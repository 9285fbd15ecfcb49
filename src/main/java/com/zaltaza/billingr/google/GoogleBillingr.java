/*
 * Acts as the single Billingr entry point and routes each call to one of six injected
 * collaborators. SKU queries go to the SKU fetcher, purchase launches and purchase listeners go to
 * the purchase flow, and purchase fetches go to the fetcher. Both consumePurchases and
 * acknowledgePurchases end in the PurchaseAcknowledger. The latter first fetches purchases, keeps
 * those passing InAppPurchaseFilter and consumes them with a logging callback. addClientListener
 * fans the host out to every collaborator.
 */
package com.zaltaza.billingr.google;

import app.lib.billing.AcknowledgingListener;
import app.lib.billing.BillingAvailabilityChecker;
import app.lib.billing.Billingr;
import app.lib.billing.google.InAppPurchaseFilter;
import app.lib.billing.purchase.LoggingConsumeCallback;
import app.lib.billing.purchase.PurchaseAcknowledger;
import app.lib.billing.purchase.PurchaseConsumeCallback;
import app.lib.billing.purchase.PurchaseConsumer;
import app.lib.billing.purchase.PurchaseFetcher;
import app.lib.billing.purchase.PurchaseFlow;
import app.lib.billing.purchase.PurchaseListener;
import app.lib.billing.purchase.PurchaseRecord;
import app.lib.billing.purchase.PurchaseRequest;
import app.lib.billing.sku.SkuDetailsFetcher;
import app.resource.ComponentHost;

import java.util.stream.Collectors;

import java.util.List;

public class GoogleBillingr implements Billingr {

    public final PurchaseFetcher purchaseFetcher;
    public final SkuDetailsFetcher skuDetailsFetcher;
    public final PurchaseFlow purchaseFlow;
    public final BillingAvailabilityChecker availabilityChecker;
    public final PurchaseConsumer purchaseConsumer;
    public final PurchaseAcknowledger purchaseAcknowledger;

    public GoogleBillingr(PurchaseFetcher purchaseFetcher,
                          SkuDetailsFetcher skuDetailsFetcher,
                          PurchaseFlow purchaseFlow,
                          BillingAvailabilityChecker availabilityChecker,
                          PurchaseConsumer purchaseConsumer,
                          PurchaseAcknowledger purchaseAcknowledger) {
        this.purchaseFetcher = purchaseFetcher;
        this.skuDetailsFetcher = skuDetailsFetcher;
        this.purchaseFlow = purchaseFlow;
        this.availabilityChecker = availabilityChecker;
        this.purchaseConsumer = purchaseConsumer;
        this.purchaseAcknowledger = purchaseAcknowledger;
    }

    @Override
    public void querySkuDetails(List<String> skus, SkuDetailsFetcher.Callback callback) {
        skuDetailsFetcher.querySkuDetails(skus, callback);
    }

    @Override
    public void launchPurchaseFlow(PurchaseRequest purchaseRequest) {
        purchaseFlow.launchPurchaseFlow(purchaseRequest);
    }

    @Override
    public void consumePurchases(List<PurchaseRecord> purchaseRecords, PurchaseConsumeCallback callback) {
        // Routed to purchaseAcknowledger, not purchaseConsumer, so the injected PurchaseConsumer
        // takes part only through addClientListener.
        purchaseAcknowledger.consumePurchases(purchaseRecords, callback);
    }

    @Override
    public void acknowledgePurchases() {
        // Work happens in the fetch callback, so this method returns before anything is consumed.
        // Only onPurchasesLoaded is overridden, so a fetch error is left to
        // AcknowledgingListener's own handling.
        purchaseFetcher.fetchPurchases(new AcknowledgingListener() {
            @Override
            public void onPurchasesLoaded(List<PurchaseRecord> purchases) {
                // Despite its name, the list holds every record that InAppPurchaseFilter accepts;
                // LoggingConsumeCallback is used because no caller callback exists on this path.
                final List<PurchaseRecord> unacknowledged = filterInAppPurchases(purchases);
                final LoggingConsumeCallback callback = LoggingConsumeCallback.INSTANCE;
                purchaseAcknowledger.consumePurchases(unacknowledged, callback);
            }
        });
    }

    public final List<PurchaseRecord> filterInAppPurchases(List<PurchaseRecord> purchases) {
        // Builds a new list and leaves the input untouched, and an empty input yields an empty
        // list; the raw List cast fits the collected result to the declared return type.
        return (List) purchases.stream().filter(InAppPurchaseFilter.INSTANCE).collect(Collectors.toList());
    }

    @Override
    public void fetchPurchases(PurchaseListener listener) {
        purchaseFetcher.fetchPurchases(listener);
    }

    @Override
    public void addPurchaseListener(PurchaseListener listener) {
        purchaseFlow.addPurchaseListener(listener);
    }

    @Override
    public void addClientListener(ComponentHost componentHost) {
        // Every collaborator receives the same host in field order; if one call throws, the
        // collaborators after it are never attached.
        purchaseFetcher.addClientListener(componentHost);
        skuDetailsFetcher.addClientListener(componentHost);
        purchaseFlow.addClientListener(componentHost);
        availabilityChecker.addClientListener(componentHost);
        purchaseConsumer.addClientListener(componentHost);
        purchaseAcknowledger.addClientListener(componentHost);
    }
}
