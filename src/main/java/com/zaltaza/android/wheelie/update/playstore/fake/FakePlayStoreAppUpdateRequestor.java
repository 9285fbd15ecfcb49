/*
 * Base for the fake Play Store requestors: passes null to the parent constructor, and
 * completeInstall calls j() on appUpdateManager cast to a, which throws ClassCastException if the
 * manager is any other type.
 */
package com.zaltaza.android.wheelie.update.playstore.fake;

import com.zaltaza.android.wheelie.update.playstore.PlayStoreAppUpdateRequestor;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

public class FakePlayStoreAppUpdateRequestor extends PlayStoreAppUpdateRequestor {

    protected FakePlayStoreAppUpdateRequestor() {
        super(null);
    }

    public void completeInstall() {
        ((FakeAppUpdateManager) appUpdateManager).installCompletes();
    }
}
