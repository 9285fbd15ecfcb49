/*
 * Requests a native ad through the Google Mobile Ads AdLoader and turns the loader's outcomes into
 * AdLoadResult values for a caller-supplied listener via the inner NativeAdListener. requestAd
 * builds a loader for the context and adUnitId and attaches a NativeAdHolder bound to this ad plus
 * the listener wrapper. It then starts the load with the converted request. The loaded flag and
 * nativeAdView are shared state that onDestroy resets along with the context. nativeAdView is
 * read by onDestroy and addListener, which skip their consumers while it is null.
 */
package com.zaltaza.billboard.admob.nativead;

import android.content.Context;
import android.os.RemoteException;

import androidx.lifecycle.MutableLiveData;

import com.zaltaza.billboard.admob.AdmobAd;
import com.google.android.gms.ads.AdLoader;

import app.lib.ads.AdEvent;
import app.ads.core.AdListener;
import app.ads.core.AdLoadResult;
import app.ads.core.AdRequest;
import app.ads.nativead.NativeAdHolder;
import app.ads.nativead.NativeBindConsumer;
import app.lib.ads.admob.nativead.NativeDestroyConsumer;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.LoadAdError;

import java.util.Optional;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public class AdmobNativeAd extends AdmobAd {

    public static final int DEFAULT_VALUE = 0;

    public NativeAdOptions nativeAd;

    public NativeAd nativeAdView;

    /**
     * Set to true only in NativeAdListener.y and back to false in onDestroy. As an AtomicBoolean,
     * a write made on one thread is seen by readers on another without extra locking.
     */
    public final AtomicBoolean loaded = new AtomicBoolean(false);

    public AdmobNativeAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    @Override
    public void requestAd(AdRequest adRequest, MutableLiveData<AdLoadResult> listener) {

        final AdLoader.Builder builder = new AdLoader.Builder(getContext(), adUnitId);
        // An already held nativeAd is passed to the builder's b method before loading; on a first
        // request the Optional is empty and nothing is passed.
        Optional.ofNullable(nativeAd).ifPresent(builder::withNativeAdOptions);
        final NativeAdHolder nativeAdHolder = new NativeAdHolder(this);
        // Each attachment has its own try block, so a RemoteException from the first is logged and
        // the second attachment and the load still go ahead.
        try {
            if (false) throw (RemoteException) null;
            builder.forNativeAd(nativeAdHolder);
        } catch (RemoteException remoteException) {
            Timber.w(remoteException, "Failed to add google native ad listener");
        }
        final NativeAdListener adListener = new NativeAdListener(listener);
        try {
            if (false) throw (RemoteException) null;
            builder.withAdListener(adListener);
        } catch (RemoteException remoteException) {
            Timber.w(remoteException, "Failed to set AdListener.");
        }
        // The request is converted with the inherited toAdRequest and the load is started;
        // outcomes reach the caller later through NativeAdListener, not as a return value.
        builder.build().loadAd(toAdRequest(adRequest));
    }

    @Override
    public void onDestroy() {
        Optional.ofNullable(nativeAdView).ifPresent(NativeDestroyConsumer.INSTANCE);
        nativeAdView = null;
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
    public class NativeAdListener extends com.google.android.gms.ads.AdListener {
        public final MutableLiveData<AdLoadResult> listener;

        public NativeAdListener(MutableLiveData<AdLoadResult> listener) {
            this.listener = listener;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            // Logs the outer ad instance so that the failing ad can be identified; the error text
            // is built once for the log and again for the exception message.
            Timber.i("Failed to load native ad=%s error=%s", AdmobNativeAd.this, error.toString());
            listener.postValue(AdLoadResult.failed(new RuntimeException(error.toString())));
        }

        @Override
        public void onAdLoaded() {
            // The flag is set before notifying, so a listener that checks loaded from inside the
            // callback already sees true.
            loaded.set(true);
            listener.postValue(AdLoadResult.loadedEmpty());
        }

        @Override
        public void onAdImpression() {
            listener.postValue(AdLoadResult.loaded(AdEvent.IMPRESSION));
        }

        @Override
        public void onAdOpened() {
            listener.postValue(AdLoadResult.loaded(AdEvent.OPENED));
        }

        @Override
        public void onAdClicked() {
            listener.postValue(AdLoadResult.loaded(AdEvent.CLICKED));
        }

        @Override
        public void onAdClosed() {
            listener.postValue(AdLoadResult.loaded(AdEvent.CLOSED));
        }
    }
}
