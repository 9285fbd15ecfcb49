/*
 * Asks the store for the details of products by id; the listener hears the products found, or why
 * none could be had.
 */
package app.billing.sku;

import java.util.List;

import app.billing.BillingException;

public interface SkuDetailsFetcher {

    interface Listener {

        void onBillingUnavailable();

        void onFailure(BillingException error);

        void onSkusLoaded(List<Sku> skus);
    }
}
