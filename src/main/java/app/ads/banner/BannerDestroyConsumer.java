/*
 * Tears down a banner view: it first detaches the ad listener, then destroys the delegate's un2
 * manager if one exists. It holds no state, so the one INSTANCE is shared.
 */
package app.ads.banner;

import android.os.RemoteException;

import com.zaltaza.billboard.admob.banner.AdmobBannerAd;

import e.g.b.b.a.i_2;
import e.g.b.b.e.a.np2;
import e.g.b.b.e.a.un2;

import java.util.function.Consumer;

public final class BannerDestroyConsumer implements Consumer<i_2> {

    public static final BannerDestroyConsumer INSTANCE = new BannerDestroyConsumer();

    @Override
    public final void accept(i_2 adView) {
        int value = AdmobBannerAd.DEFAULT_VALUE;
        adView.setAdListener(null);
        np2 delegate = adView.f;
        try {
            // lets the compiler accept the RemoteException catch
            if (false) {
                throw (RemoteException) null;
            }
            un2 manager = delegate.h;
            // A banner whose manager was never created has nothing to destroy, so the null check
            // skips that case.
            if (manager != null) {
                manager.destroy();
            }
        } catch (RemoteException ex) {
            // A RemoteException from destroy is logged and swallowed, so accept never passes it
            // on; by then the listener has already been removed.
            e.g.b.b.b.l.a.L1("#007 Could not call remote method.", ex);
        }
    }
}
