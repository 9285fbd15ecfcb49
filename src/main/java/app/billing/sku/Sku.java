/*
 * A Play Billing product's details (SkuDetails) as the billing classes read them; the purchase
 * flow launches with them.
 */
package app.billing.sku;

import com.android.billingclient.api.SkuDetails;

public class Sku implements app.billing.Sku {

    public final SkuDetails details;

    public Sku(SkuDetails details) {
        this.details = details;
    }

    @Override
    public String getId() {
        return details.getSku();
    }

    @Override
    public String getTitle() {
        return details.getTitle();
    }

    @Override
    public long getPriceMicros() {
        return details.getPriceAmountMicros();
    }

    @Override
    public String getCurrencyCode() {
        return details.getPriceCurrencyCode();
    }

    @Override
    public String toString() {
        return getId() + " " + getPriceMicros() + " " + getCurrencyCode();
    }
}
