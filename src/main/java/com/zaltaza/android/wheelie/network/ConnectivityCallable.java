/*
 * Reads, off the main thread, whether the active network of the checker's context is connected
 * (the pre-Q network info); no active network counts as offline.
 */
package com.zaltaza.android.wheelie.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.Callable;

public final class ConnectivityCallable implements Callable<Boolean> {

    public final PreQInternetConnectivityChecker checker;

    public ConnectivityCallable(PreQInternetConnectivityChecker checker) {
        this.checker = checker;
    }

    @Override
    public Boolean call() {
        ConnectivityManager manager = (ConnectivityManager) checker.registrar.context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
