/*
 * Reacts to install-status updates by subscribing work on the requestor's dispatcher. When
 * state.m() is 11 it subscribes onCompleted; otherwise, when state.p() is 3, it subscribes an
 * AppUpdateInfoNotifier carrying the state. The m() check wins if both match, and any other values
 * do nothing.
 */
package app.update.playstore;

import app.update.ActivityHost;

import com.zaltaza.android.wheelie.update.playstore.PlayStoreAppUpdateRequestor;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.gms.tasks.OnSuccessListener;

public class InstallStatusListener implements OnSuccessListener {

    private final PlayStoreAppUpdateRequestor requestor;

    public InstallStatusListener(PlayStoreAppUpdateRequestor requestor) {
        this.requestor = requestor;
    }

    @Override
    public void onSuccess(Object result) {
        AppUpdateInfo state = (AppUpdateInfo) result;
        if (state.installStatus() == 11) {
            requestor.dispatcher.subscribe(ActivityHost.Callbacks::onCompleted);
        } else if (state.updateAvailability() == 3) {
            requestor.dispatcher.subscribe(new AppUpdateInfoNotifier(state));
        }
    }
}
