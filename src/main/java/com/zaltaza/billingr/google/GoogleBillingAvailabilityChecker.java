/*
 * Implements BillingAvailabilityChecker by forwarding addClientListener to the injected
 * InitializedBillingClientSupplier. It holds no other state, so all client-connection behaviour
 * lives in that supplier.
 */
package com.zaltaza.billingr.google;

import app.lib.billing.BillingAvailabilityChecker;
import app.resource.ComponentHost;

public class GoogleBillingAvailabilityChecker implements BillingAvailabilityChecker {

    public final InitializedBillingClientSupplier billingClientSupplier;

    public GoogleBillingAvailabilityChecker(InitializedBillingClientSupplier billingClientSupplier) {
        this.billingClientSupplier = billingClientSupplier;
    }

    @Override
    public void addClientListener(ComponentHost componentHost) {
        billingClientSupplier.addClientListener(componentHost);
    }
}
