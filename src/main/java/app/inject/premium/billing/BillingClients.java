/*
 * Makes the app's billing client over Play Billing. Purchases are only read here: updates that a
 * purchase flow would send are logged.
 */
package app.inject.premium.billing;

import android.content.Context;

import com.android.billingclient.api.BillingClient;

import kit.billing.BillingrClient;
import timber.log.Timber;

public final class BillingClients {

    private BillingClients() {
    }

    public static BillingrClient create(Context context) {
        return new BillingrClient(() -> BillingClient.newBuilder(context).enablePendingPurchases()
                .setListener((result, purchases) -> Timber.i("purchases updated: %s", purchases))
                .build());
    }
}
