/*
 * Plays a whole immediate update on the fake manager inside request. After the parent request, the
 * immediate flow must show and a text is shown on the activity. The fake user then accepts, the
 * download starts and completes, the update completes and installs, the flow must be gone, and a
 * completion text is shown.
 */
package com.zaltaza.android.wheelie.update.playstore.fake;

import app.update.playstore.PlayStoreAppUpdateRequest;
import app.view.text.StringTextSource;

import app.util.AppUtils;

import com.google.common.base.Preconditions;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

public class ImmediateFakePlayStoreAppUpdateRequestor extends FakePlayStoreAppUpdateRequestor {

    // walks the fake update manager through an accepted and completed immediate update
    @Override
    public void request(PlayStoreAppUpdateRequest request) {

        super.request(request);

        Preconditions.checkState(((FakeAppUpdateManager) appUpdateManager).isImmediateFlowVisible());

        AppUtils.showShortToast(request.activity, new StringTextSource("immediateFlowVisible=true"));
        ((FakeAppUpdateManager) appUpdateManager).userAcceptsUpdate();
        ((FakeAppUpdateManager) appUpdateManager).downloadStarts();

        ((FakeAppUpdateManager) appUpdateManager).downloadCompletes();
        ((FakeAppUpdateManager) appUpdateManager).completeUpdate();
        ((FakeAppUpdateManager) appUpdateManager).installCompletes();

        Preconditions.checkState(!((FakeAppUpdateManager) appUpdateManager).isImmediateFlowVisible());
        AppUtils.showShortToast(request.activity, new StringTextSource("installCompleted isImmediateFlowVisible=false"));
    }
}
