/*
 * Stateless abstract contract of six operations whose parameters include a
 * PurchaseAcknowledgeListener, a SkuDetailsListener, a SKU type string and an Activity. Every
 * behaviour comes from subclasses.
 */
package e.b.a.a;

import android.app.Activity;

import app.billing.PurchaseAcknowledgeListener;
import app.billing.SkuDetailsListener;

import com.android.billingclient.api.Purchase;

public abstract class b_2 {

    public abstract void a(a params,
                           PurchaseAcknowledgeListener listener);

    public abstract void b();

    public abstract f_2 c(Activity activity,
                          e_2 params);

    public abstract Purchase.a d(String skuType);

    public abstract void e(h_2 params,
                           SkuDetailsListener listener);

    public abstract void f(d_2 listener);
}
