/*
 * Callable that makes one call when run. It calls r2 on the stored client's f, passing the API
 * version, the client's package name, the value of the SKU details' a(), the SKU type, a null and
 * the extras Bundle, and returns the result.
 */
package e.b.a.a;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class c0 implements Callable {
    public final c_2 e;
    public final int a;
    public final SkuDetails b;
    public final String c;
    public final Bundle d;

    public c0(c_2 client, int apiVersion, SkuDetails skuDetails, String skuType, e_2 params, Bundle extraParams) {
        this.e = client;
        this.a = apiVersion;
        this.b = skuDetails;
        this.c = skuType;
        this.d = extraParams;
    }

    @Override
    public final Object call() throws RemoteException {
        c_2 client = this.e;
        // The fifth argument is always null. A RemoteException from r2 propagates to whoever runs
        // this Callable.
        return client.f.r2(this.a, client.e_3.getPackageName(), this.b.a(), this.c, null, this.d);
    }
}
