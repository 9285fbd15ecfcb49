/*
 * Detects connectivity changes through the CONNECTIVITY_ACTION broadcast. While resumed, the
 * receiver is registered, and every broadcast triggers a check. Each check runs
 * ConnectivityCallable on the executor and hands its outcome to ConnectivityContinuation.
 */
package com.zaltaza.android.wheelie.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import app.intents.IntentFactory;
import app.task.Task;

import java.util.concurrent.Executor;

import timber.log.Timber;

public class PreQInternetConnectivityChecker extends AbstractInternetConnectivityChecker {

    /**
     * This filter is shared by all instances, and the static block adds the only action it
     * matches.
     */
    public final static IntentFilter intentFilter = new IntentFilter();

    static {
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    public Executor executor = app.tasks.Task.BACKGROUND_EXECUTOR;
    public final IntentFactory registrar;
    public final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            checkConnectivity();
        }
    };

    public PreQInternetConnectivityChecker(Context context) {
        registrar = new IntentFactory(context);
    }

    @Override
    public void startMonitoring() {
        // A failed registration is logged instead of thrown, so the checker keeps running but gets
        // no broadcast updates.
        try {
            registrar.context.registerReceiver(connectivityReceiver, intentFilter);
        } catch (Throwable t) {
            Timber.e(t);
        }
    }

    @Override
    public void stopMonitoring() {
        // Unregistering a receiver that is not registered throws, for example after a failed
        // start. The catch logs this instead of crashing the pause.
        try {
            registrar.context.unregisterReceiver(connectivityReceiver);
        } catch (Throwable t) {
            Timber.e(t);
        }
    }

    @Override
    public void checkConnectivity() {
        Task.fromExecutor(executor, new ConnectivityCallable(this))
                .mapOptional(new ConnectivityContinuation(this));
    }
}
