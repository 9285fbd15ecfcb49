/*
 * Reacts to install-status updates by subscribing work on the requestor's dispatcher. When
 * state.m() is 11 it subscribes onCompleted; otherwise, when state.p() is 3, it subscribes an
 * AppUpdateInfoNotifier carrying the state. The m() check wins if both match, and any other values
 * do nothing.
 */
package app.update.playstore;

import app.update.ActivityHost;

import com.zaltaza.android.wheelie.update.playstore.PlayStoreAppUpdateRequestor;

import e.g.b.d.a.a.a;
import e.g.b.d.a.i.c_2;

class InstallStatusListener implements c_2 {

    private final PlayStoreAppUpdateRequestor requestor;

    InstallStatusListener(PlayStoreAppUpdateRequestor requestor) {
        this.requestor = requestor;
    }

    @Override
    public void a(Object result) {
        a state = (a) result;
        if (state.m() == 11) {
            requestor.dispatcher.subscribe(ActivityHost.Callbacks::onCompleted);
        } else if (state.p() == 3) {
            requestor.dispatcher.subscribe(new AppUpdateInfoNotifier(state));
        }
    }
}
