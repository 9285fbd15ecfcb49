/*
 * Implements PurchaseConsumer only by forwarding addClientListener to the injected
 * InitializedBillingClientSupplier. It keeps no other state.
 */
package com.zaltaza.billingr.google;

import app.lib.billing.purchase.PurchaseConsumer;
import app.resource.ComponentHost;

public class GooglePurchaseConsumer implements PurchaseConsumer {

    public final InitializedBillingClientSupplier billingClientSupplier;

    public GooglePurchaseConsumer(InitializedBillingClientSupplier billingClientSupplier) {
        this.billingClientSupplier = billingClientSupplier;
    }

    @Override
    public void addClientListener(ComponentHost componentHost) {
        billingClientSupplier.addClientListener(componentHost);
    }
}
