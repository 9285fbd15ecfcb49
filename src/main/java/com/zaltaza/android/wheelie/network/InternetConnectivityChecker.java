/*
 * Tells whether the device can reach the internet, as live data that changes with the network,
 * while the host it is attached to is resumed.
 */
package com.zaltaza.android.wheelie.network;

import androidx.lifecycle.LiveData;

import app.resource.HostLifecycleObserver;

public interface InternetConnectivityChecker extends HostLifecycleObserver {

    LiveData<Boolean> getConnectivity();
}
