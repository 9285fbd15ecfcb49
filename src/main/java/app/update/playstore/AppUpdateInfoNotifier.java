/*
 * Captures one update info and, when applied to an ActivityHost.Callbacks, reports it through
 * onStatusChanged, wrapped in a new PlayStoreAppUpdateAvailability on each call.
 */
package app.update.playstore;

import app.update.ActivityHost;

import app.util.callback.Callback;

import e.g.b.d.a.a.a;

class AppUpdateInfoNotifier implements Callback<ActivityHost.Callbacks> {

    private final a appUpdateInfo;

    AppUpdateInfoNotifier(a appUpdateInfo) {
        this.appUpdateInfo = appUpdateInfo;
    }

    @Override
    public void accept(ActivityHost.Callbacks callbacks) {
        callbacks.onStatusChanged(new PlayStoreAppUpdateAvailability(appUpdateInfo));
    }
}
