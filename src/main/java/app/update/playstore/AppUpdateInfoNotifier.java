/*
 * Captures one update info and, when applied to an ActivityHost.Callbacks, reports it through
 * onStatusChanged, wrapped in a new PlayStoreAppUpdateAvailability on each call.
 */
package app.update.playstore;

import app.update.ActivityHost;

import app.util.callback.Callback;

import com.google.android.play.core.appupdate.AppUpdateInfo;

public class AppUpdateInfoNotifier implements Callback<ActivityHost.Callbacks> {

    private final AppUpdateInfo appUpdateInfo;

    public AppUpdateInfoNotifier(AppUpdateInfo appUpdateInfo) {
        this.appUpdateInfo = appUpdateInfo;
    }

    @Override
    public void accept(ActivityHost.Callbacks callbacks) {
        callbacks.onStatusChanged(new PlayStoreAppUpdateAvailability(appUpdateInfo));
    }
}
