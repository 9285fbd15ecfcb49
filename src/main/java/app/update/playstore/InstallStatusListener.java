/*
 * Reacts to install-status updates by subscribing work on the requestor's dispatcher. When
 * the install status is 11 (downloaded) it subscribes onCompleted; otherwise, when the update
 * availability is 3 (in progress), it subscribes an AppUpdateInfoNotifier carrying the state. The
 * install-status check wins if both match, and any other values do nothing.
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
