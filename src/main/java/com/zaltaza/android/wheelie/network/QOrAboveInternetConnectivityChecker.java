/*
 * Detects connectivity changes through a default-network callback (Android Q and above). While
 * resumed, the callback is registered, and every network that comes or goes triggers a check: the
 * device is online when its active network offers internet.
 */
package com.zaltaza.android.wheelie.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import timber.log.Timber;

public class QOrAboveInternetConnectivityChecker extends AbstractInternetConnectivityChecker {

    public final ConnectivityManager connectivityManager;
    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {

        @Override
        public void onAvailable(Network network) {
            checkConnectivity();
        }

        @Override
        public void onLost(Network network) {
            checkConnectivity();
        }
    };

    public QOrAboveInternetConnectivityChecker(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public void startMonitoring() {
        try {
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
        } catch (Throwable t) {
            Timber.e(t);
        }
    }

    @Override
    public void stopMonitoring() {
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        } catch (Throwable t) {
            Timber.e(t);
        }
    }

    @Override
    public void checkConnectivity() {
        Network network = connectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : connectivityManager.getNetworkCapabilities(network);
        connectivity.postValue(capabilities != null
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
    }
}
