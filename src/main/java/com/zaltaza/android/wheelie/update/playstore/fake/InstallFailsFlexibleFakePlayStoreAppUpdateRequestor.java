/*
 * Makes the flexible fake fail at install: completeInstall tells the fake manager that the
 * running install failed, which resets it instead of finishing.
 */
package com.zaltaza.android.wheelie.update.playstore.fake;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

public class InstallFailsFlexibleFakePlayStoreAppUpdateRequestor extends FlexibleFakePlayStoreAppUpdateRequestor {

    @Override
    public void completeInstall() {
        // let the running fake install fail and reset the fake manager
        ((FakeAppUpdateManager) appUpdateManager).installFails();
    }
}
