/*
 * Base for ads exposed as LiveData. observeAd creates a single-observer live data, puts LOADING in
 * it, and lets the subclass's requestAd deliver the outcome. Anything requestAd throws
 * synchronously is logged and turned into a failed result.
 */
package com.zaltaza.billboard;

import androidx.lifecycle.LiveData;

import app.ads.core.AdLifecycleObserver;
import app.ads.core.AdLoadResult;
import app.ads.core.AdRequest;
import app.resource.Resource;
import app.resource.SingleObserverLiveData;

import androidx.lifecycle.MutableLiveData;

import timber.log.Timber;

public abstract class AbstractAd implements AdLifecycleObserver {

    /**
     * Shared instances, so every ad reports the same LOADING and LOADED objects.
     */
    public static final AdLoadResult LOADING = new AdLoadResult(Resource.Status.LOADING, null, null);
    public static final AdLoadResult LOADED = AdLoadResult.loadedEmpty();

    @Override
    public LiveData<AdLoadResult> observeAd(AdRequest vehicleSpecRequest) {
        SingleObserverLiveData<AdLoadResult> liveData = new SingleObserverLiveData<>();
        // LOADING goes in before the request starts, so observers see it first until a load or
        // failure result replaces it.
        liveData.setValue(LOADING);
        try {
            requestAd(vehicleSpecRequest, liveData);
        } catch (Throwable exception) {
            Timber.e(exception);
            liveData.setValue(AdLoadResult.failed(exception));
        }
        // Returned even after a failure, so callers always get a live data holding either LOADING
        // or a failed result.
        return liveData;
    }

    public abstract void requestAd(AdRequest vehicleSpecRequest, MutableLiveData<AdLoadResult> result);
}
