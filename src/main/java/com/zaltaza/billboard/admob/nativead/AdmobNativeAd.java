/*
 * Requests a native ad through the Google Mobile Ads AdLoader and turns the loader's outcomes into
 * AdLoadResult values for a caller-supplied listener via the inner NativeAdListener. requestAd
 * builds a loader for the context and adUnitId and attaches a NativeAdHolder bound to this ad plus
 * the listener wrapper. It then starts the load with the converted request. The loaded flag and
 * nativeAd are shared state that onDestroy resets along with the context. nativeAdView is only
 * read, by onDestroy and addListener, which skip their consumers while it is null.
 */
package com.zaltaza.billboard.admob.nativead;

import android.content.Context;
import android.os.RemoteException;

import c.s.s;

import com.zaltaza.billboard.admob.AdmobAd;
import com.google.android.gms.ads.AdLoader;

import app.lib.ads.AdEvent;
import app.ads.core.AdListener;
import app.ads.core.AdLoadResult;
import app.ads.core.AdRequest;
import app.ads.nativead.NativeAdHolder;
import app.ads.nativead.NativeBindConsumer;
import app.lib.ads.admob.nativead.NativeDestroyConsumer;
import e.g.b.b.a.d0.b_2;
import e.g.b.b.a.d0.c_2;
import e.g.b.b.a.o;
import e.g.b.b.b.l.a;
import e.g.b.b.e.a.tl2;
import e.g.b.b.e.a.ze;

import java.util.Optional;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public class AdmobNativeAd extends AdmobAd {

    public static final int DEFAULT_VALUE = 0;

    public c_2 nativeAd;

    public b_2 nativeAdView;

    /**
     * Set to true only in NativeAdListener.y and back to false in onDestroy. As an AtomicBoolean,
     * a write made on one thread is seen by readers on another without extra locking.
     */
    public final AtomicBoolean loaded = new AtomicBoolean(false);

    public AdmobNativeAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    @Override
    public void requestAd(AdRequest adRequest, s<AdLoadResult> listener) {

        final AdLoader.Builder builder = new AdLoader.Builder(getContext(), adUnitId);
        // An already held nativeAd is passed to the builder's b method before loading; on a first
        // request the Optional is empty and nothing is passed.
        Optional.ofNullable(nativeAd).ifPresent(builder::b);
        final NativeAdHolder nativeAdHolder = new NativeAdHolder(this);
        // Each attachment has its own try block, so a RemoteException from the first is logged and
        // the second attachment and the load still go ahead.
        try {
            builder.b.Z6(new ze(nativeAdHolder));
        } catch (RemoteException remoteException) {
            a.F1("Failed to add google native ad listener", remoteException);
        }
        final NativeAdListener adListener = new NativeAdListener(listener);
        try {
            builder.b.F6(new tl2(adListener));
        } catch (RemoteException remoteException) {
            a.F1("Failed to set AdListener.", remoteException);
        }
        // The request is converted with the inherited toAdRequest and the load is started;
        // outcomes reach the caller later through NativeAdListener, not as a return value.
        builder.a().a(toAdRequest(adRequest));
    }

    @Override
    public void onDestroy() {
        Optional.ofNullable(nativeAdView).ifPresent(NativeDestroyConsumer.INSTANCE);
        nativeAd = null;
        loaded.set(false);
        context = null;
    }

    @Override
    public void addListener(AdListener listener) {
        Optional.ofNullable(nativeAdView).ifPresent(new NativeBindConsumer(listener));
    }

    /**
     * Maps each callback to one AdLoadResult for the single listener. A failure carries the error
     * text inside a RuntimeException, and y reports an empty loaded result. The other methods
     * report loaded results tagged IMPRESSION, OPENED, CLICKED or CLOSED.
     */
    public class NativeAdListener extends app.ads.core.AdListener {
        public final s<AdLoadResult> listener;

        public NativeAdListener(s<AdLoadResult> listener) {
            this.listener = listener;
        }

        @Override
        public void t(o error) {
            // Logs the outer ad instance so that the failing ad can be identified; the error text
            // is built once for the log and again for the exception message.
            Timber.i("Failed to load native ad=%s error=%s", AdmobNativeAd.this, error.toString());
            listener.q(AdLoadResult.failed(new RuntimeException(error.toString())));
        }

        @Override
        public void y() {
            // The flag is set before notifying, so a listener that checks loaded from inside the
            // callback already sees true.
            loaded.set(true);
            listener.q(AdLoadResult.loadedEmpty());
        }

        @Override
        public void u() {
            listener.q(AdLoadResult.loaded(AdEvent.IMPRESSION));
        }

        @Override
        public void z() {
            listener.q(AdLoadResult.loaded(AdEvent.OPENED));
        }

        @Override
        public void q() {
            listener.q(AdLoadResult.loaded(AdEvent.CLICKED));
        }

        @Override
        public void h() {
            listener.q(AdLoadResult.loaded(AdEvent.CLOSED));
        }
    }
}
