/*
 * A request to buy a product from an activity; the callback hears whether the flow launched.
 */
package lib.core.billing.purchase;

import android.app.Activity;

import lib.core.billing.product.Product;

public class PurchaseRequest {

    public final Activity activity;
    public final Product product;
    public PurchaseLauncher.Callback callback;

    public PurchaseRequest(Activity activity, Product product) {
        this.activity = activity;
        this.product = product;
    }
}
