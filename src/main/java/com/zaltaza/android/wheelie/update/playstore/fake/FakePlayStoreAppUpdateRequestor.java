/*
 * Base for the fake Play Store requestors: passes null to the parent constructor, and
 * completeInstall calls j() on appUpdateManager cast to a, which throws ClassCastException if the
 * manager is any other type.
 */
package com.zaltaza.android.wheelie.update.playstore.fake;

import com.zaltaza.android.wheelie.update.playstore.PlayStoreAppUpdateRequestor;

import e.g.b.d.a.a.u.a;

public class FakePlayStoreAppUpdateRequestor extends PlayStoreAppUpdateRequestor {

    protected FakePlayStoreAppUpdateRequestor() {
        super(null);
    }

    public void completeInstall() {
        ((a) appUpdateManager).j();
    }
}
