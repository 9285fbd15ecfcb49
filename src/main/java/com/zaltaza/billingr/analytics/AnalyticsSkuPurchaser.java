/*
 * Decorates another PurchaseFlow so that purchases are reported to analytics. launchPurchaseFlow
 * copies the request and swaps in a listener, then hands the copy to the delegate. On success,
 * that listener logs a begin_checkout event for the SKU and remembers it as checkoutSku before
 * calling the caller's own listener. addPurchaseListener wraps the caller's listener so that, once
 * a checkout SKU exists, each loaded purchase list is also given to TrackPurchasesConsumer.
 * trackPurchase selects the first purchased record matching a SKU for TrackPurchaseConsumer.
 * Client listeners go straight to the delegate.
 */
package com.zaltaza.billingr.analytics;

import android.os.Parcelable;

import app.lib.billing.BillingError;
import app.lib.billing.PurchaseCallback;
import app.lib.billing.analytics.ErrorConsumer;
import app.lib.billing.analytics.PurchaseSkuMatcher;
import app.lib.billing.analytics.TrackPurchaseConsumer;
import app.lib.billing.analytics.TrackPurchasesConsumer;
import app.lib.billing.purchase.PurchaseFlow;
import app.lib.billing.purchase.PurchaseListener;
import app.lib.billing.purchase.PurchaseRecord;
import app.lib.billing.purchase.PurchaseRequest;
import app.lib.billing.sku.Sku;
import app.analytics.ecommerce.model.Price;
import app.analytics.ecommerce.model.PurchasableItem;
import app.analytics.ecommerce.firebase.FirebaseEcommerceBuilder;
import app.analytics.ecommerce.firebase.PriceConsumer;
import app.resource.ComponentHost;
import app.util.AppUtils;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsSkuPurchaser implements PurchaseFlow, PurchaseListener.Callbacks {

    public final PurchaseFlow delegate;

    /**
     * Null until the first successful launch and never reset here, so every later purchase list is
     * checked against the most recent checkout SKU.
     */
    public Sku checkoutSku;

    public AnalyticsSkuPurchaser(PurchaseFlow delegate) {
        this.delegate = delegate;
    }

    @Override
    public void launchPurchaseFlow(PurchaseRequest purchaseRequest) {
        final Optional<PurchaseFlow.Listener> callback = purchaseRequest.getListener();
        // The replacement listener goes on a copy, so the caller's request object keeps its own
        // listener; callback is read first because it comes from the original request.
        final PurchaseRequest request = new PurchaseRequest(purchaseRequest);
        request.listener = new PurchaseFlow.Listener() {
            @Override
            public void onSuccess() {
                final Sku sku = purchaseRequest.sku;
                checkoutSku = sku;

                // Log the begin_checkout analytics event for the SKU.
                final ArrayList<PurchasableItem> items = new ArrayList<>();
                final Price price = new Price(sku.getPrice(), sku.getCurrency());
                items.add(createAnalyticsItem(sku));

                final FirebaseEcommerceBuilder builder = (FirebaseEcommerceBuilder) AppUtils.newBundleBuilder();
                builder.eventName = "begin_checkout";
                builder.params.bundle.putString("coupon", null);
                // price is freshly built just above, so the Optional always holds a value and
                // PriceConsumer always runs.
                Optional.ofNullable(price).ifPresent(new PriceConsumer(builder));
                final Parcelable[] parcelables = builder.toParcelables(items);
                builder.params.bundle.putParcelableArray("items", parcelables);
                // The event is sent before the caller's onSuccess runs, so it is logged even if
                // the caller's callback then throws.
                AppUtils.logEvent(builder.build());

                callback.ifPresent(PurchaseFlow.Listener::onSuccess);
            }

            @Override
            public void onCancel() {
                // Cancel and error pass through unchanged and log no analytics event; without a
                // caller listener, all three outcomes do nothing beyond the success event.
                callback.ifPresent(PurchaseCallback::onCancel);
            }

            @Override
            public void onError(BillingError error) {
                callback.ifPresent(new ErrorConsumer(error));
            }
        };
        delegate.launchPurchaseFlow(request);
    }

    /**
     * Maps one SKU to a single analytics line item with quantity fixed at 1; getCategory must
     * return non-null or the getName call throws.
     */
    public final PurchasableItem createAnalyticsItem(Sku sku) {
        final PurchasableItem purchasableItem = new PurchasableItem();
        purchasableItem.details.id = sku.getId();
        purchasableItem.details.name = sku.getTitle();
        purchasableItem.category = sku.getCategory().getName();
        purchasableItem.price = sku.getPrice();
        purchasableItem.quantity = 1L;
        return purchasableItem;
    }

    @Override
    public void addPurchaseListener(PurchaseListener listener) {
        delegate.addPurchaseListener(new PurchaseListener() {
            @Override
            public void onInit() {
                listener.onInit();
            }

            @Override
            public void onPurchaseError(BillingError error) {
                listener.onPurchaseError(error);
            }

            @Override
            public void onPurchasesLoaded(List<PurchaseRecord> purchases) {
                listener.onPurchasesLoaded(purchases);
                // The caller's listener is notified first; tracking is skipped while checkoutSku
                // is still null.
                Optional.ofNullable(checkoutSku).ifPresent(new TrackPurchasesConsumer(this, purchases));
            }
        });
    }

    public final void trackPurchase(Sku sku, List<PurchaseRecord> purchaseRecords) {
        // Only purchased records matching the SKU qualify, and findFirst keeps at most one. A list
        // with three matching purchases therefore tracks one, and an empty or non-matching list
        // tracks nothing.
        purchaseRecords.stream()
                .filter(record -> ((PurchaseRecord) record).isPurchased())
                .filter(new PurchaseSkuMatcher(sku))
                .findFirst()
                .ifPresent(new TrackPurchaseConsumer(this, sku));
    }

    @Override
    public void addClientListener(ComponentHost componentHost) {
        delegate.addClientListener(componentHost);
    }
}
