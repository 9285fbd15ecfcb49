/*
 * Makes the flexible fake flow fail during download. After the parent handles each state, a
 * DOWNLOADING state sets the fake manager's d to 5 and then resets d, k and j, so the download
 * never completes.
 */
package com.zaltaza.android.wheelie.update.playstore.fake;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;

import e.g.b.d.a.a.u.a;

public class DownloadFailsFlexibleFakePlayStoreAppUpdateRequestor extends FlexibleFakePlayStoreAppUpdateRequestor {

    @Override
    public void onStateUpdate(InstallState state) {

        super.onStateUpdate(state);

        if (state.c() == InstallStatus.DOWNLOADING) {
            // let the pending or running fake download fail and reset the fake manager
            a fakeUpdateManager = (a) appUpdateManager;
            int status = fakeUpdateManager.d;
            // Only d values 1 or 2 are touched. Any other value leaves the fake manager as it is.
            if (status == 1 || status == 2) {
                fakeUpdateManager.d = 5;
                if (Integer.valueOf(0).equals(fakeUpdateManager.k)) {
                    fakeUpdateManager.g();
                }
                fakeUpdateManager.k = null;
                fakeUpdateManager.j = false;
                fakeUpdateManager.d = 0;
            }
        }
    }
}
