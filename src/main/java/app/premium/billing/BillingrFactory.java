/*
 * Assembles the billing facade from Google billing components. One BillingClientOptions, with
 * pending purchases and automatic reconnection enabled, feeds a single
 * InitializedBillingClientSupplier that all six components share, so they use the same client
 * configuration. The sku purchaser is wrapped in AnalyticsSkuPurchaser, while the fetchers,
 * availability checker, consumer and acknowledger are passed in directly.
 */
package app.premium.billing;

import android.content.Context;

import app.billing.Billing;
import app.billing.client.BillingClientOptions;
import app.billing.client.BillingClientProvider;

import com.zaltaza.billingr.analytics.AnalyticsSkuPurchaser;
import com.zaltaza.billingr.google.GoogleBillingAvailabilityChecker;
import com.zaltaza.billingr.google.GoogleBillingr;
import com.zaltaza.billingr.google.GooglePurchaseAcknowledger;
import com.zaltaza.billingr.google.GooglePurchaseConsumer;
import com.zaltaza.billingr.google.GooglePurchaseFetcher;
import com.zaltaza.billingr.google.GoogleSkuDetailsFetcher;
import com.zaltaza.billingr.google.GoogleSkuPurchaser;
import com.zaltaza.billingr.google.InitializedBillingClientSupplier;

public final class BillingrFactory implements h.a.a {

    public static Billing createBillingr(final Context context) {
        final BillingClientOptions config = new BillingClientOptions(context);
        config.pendingPurchasesEnabled = true;
        config.autoReconnectEnabled = true;
        final InitializedBillingClientSupplier clientSupplier = new InitializedBillingClientSupplier(new BillingClientProvider(config));
        // Built as its own object so the analytics wrapper decorates it while using the same
        // shared supplier.
        final GoogleSkuPurchaser googleSkuPurchaser = new GoogleSkuPurchaser(clientSupplier);
        return new GoogleBillingr(
                new GooglePurchaseFetcher(clientSupplier),
                new GoogleSkuDetailsFetcher(clientSupplier),
                new AnalyticsSkuPurchaser(googleSkuPurchaser),
                new GoogleBillingAvailabilityChecker(clientSupplier),
                new GooglePurchaseConsumer(clientSupplier),
                new GooglePurchaseAcknowledger(clientSupplier));
    }

}
