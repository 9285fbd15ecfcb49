/*
 * Makes the flexible fake flow fail during download. After the parent handles each state, a
 * DOWNLOADING state tells the fake manager that the download failed, which resets it, so the download
 * never completes.
 */
package com.zaltaza.android.wheelie.update.playstore.fake;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

public class DownloadFailsFlexibleFakePlayStoreAppUpdateRequestor extends FlexibleFakePlayStoreAppUpdateRequestor {

    @Override
    public void onStateUpdate(InstallState state) {

        super.onStateUpdate(state);

        if (state.installStatus() == InstallStatus.DOWNLOADING) {
            // let the pending or running fake download fail and reset the fake manager
            ((FakeAppUpdateManager) appUpdateManager).downloadFails();
        }
    }
}
