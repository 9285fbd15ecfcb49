/*
 * Makes the app's billing client over Play Billing; the updates that a purchase flow sends are
 * logged and handed to the client.
 */
package app.inject.premium.billing;

import android.content.Context;

import com.android.billingclient.api.BillingClient;

import kit.billing.BillingrClient;
import timber.log.Timber;

public final class BillingClients {

    private BillingClients() {
    }

    /** A client whose connections report the purchase flow's outcome back to it. */
    public static BillingrClient create(Context context) {
        BillingrClient[] client = new BillingrClient[1];
        client[0] = new BillingrClient(() -> BillingClient.newBuilder(context)
                .enablePendingPurchases().setListener((result, purchases) -> {
                    Timber.i("purchases updated: %s", purchases);
                    client[0].onPurchasesUpdated(result, purchases);
                }).build());
        return client[0];
    }
}
