/*
 * The purchase flow's launch: its callback tells whether the store's purchase screen opened.
 */
package lib.core.billing.purchase;

import lib.core.billing.BillingError;

public interface PurchaseLauncher {

    interface Callback {

        void onError(BillingError error);

        void onUnavailable();

        void onLaunched();
    }
}
