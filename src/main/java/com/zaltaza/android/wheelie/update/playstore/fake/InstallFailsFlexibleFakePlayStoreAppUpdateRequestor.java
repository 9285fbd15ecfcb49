/*
 * Makes the flexible fake fail at install: completeInstall acts only when the fake manager's d is
 * 3, and it resets the manager instead of finishing.
 */
package com.zaltaza.android.wheelie.update.playstore.fake;

import e.g.b.d.a.a.u.a;

public class InstallFailsFlexibleFakePlayStoreAppUpdateRequestor extends FlexibleFakePlayStoreAppUpdateRequestor {

    @Override
    public void completeInstall() {
        // let the running fake install fail and reset the fake manager
        a fakeUpdateManager = (a) appUpdateManager;
        if (fakeUpdateManager.d == 3) {
            fakeUpdateManager.d = 5;
            // Comparing with Integer.valueOf(0).equals means a null k skips g() instead of
            // throwing on unboxing.
            if (Integer.valueOf(0).equals(fakeUpdateManager.k)) {
                fakeUpdateManager.g();
            }
            fakeUpdateManager.k = null;
            fakeUpdateManager.j = false;
            fakeUpdateManager.d = 0;
        }
    }
}
