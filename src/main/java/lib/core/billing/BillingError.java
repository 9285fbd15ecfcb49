/*
 * A store error met while purchasing or processing a purchase.
 */
package lib.core.billing;

import app.billing.BillingException;

public class BillingError extends BillingException {

    public BillingError(int responseCode, String message) {
        super(responseCode, message);
    }
}
