/*
 * Publishes internet connectivity as LiveData and ties monitoring to pause and resume. Subclasses
 * push their results into connectivity, and resuming also forces a fresh check.
 */
package com.zaltaza.android.wheelie.network;

import lib.core.base.android.premium.PremiumStatusSource;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

public abstract class AbstractInternetConnectivityChecker implements InternetConnectivityChecker,
        PremiumStatusSource {

    public final MutableLiveData<Boolean> connectivity = new MutableLiveData<>();

    @Override
    public LiveData<Boolean> getConnectivity() {
        checkConnectivity();
        // Observers are notified only when the value changes. Each call wraps the same source in a
        // new LiveData.
        return Transformations.distinctUntilChanged(connectivity);
    }

    /** Online: a failed ad may load when tried again. */
    @Override
    public LiveData<Boolean> getPremiumStatus() {
        return getConnectivity();
    }

    @Override
    public void onPause() {
        stopMonitoring();
    }

    @Override
    public void onResume() {
        startMonitoring();
        checkConnectivity();
    }

    public abstract void startMonitoring();

    public abstract void stopMonitoring();

    public abstract void checkConnectivity();
}
