/*
 * Plays a whole immediate update on the fake manager inside request. After the parent request, j
 * is passed to b_2.t and a text is shown on the activity. The fake then goes through k(), i(),
 * h(), a() and j(), then !j is passed to b_2.t and a completion text is shown.
 */
package com.zaltaza.android.wheelie.update.playstore.fake;

import app.update.playstore.PlayStoreAppUpdateRequest;
import app.view.text.StringTextSource;

import app.util.AppUtils;

import e.g.b.c.b.b_2;
import e.g.b.d.a.a.u.a;

public class ImmediateFakePlayStoreAppUpdateRequestor extends FakePlayStoreAppUpdateRequestor {

    // walks the fake update manager through an accepted and completed immediate update
    @Override
    public void request(PlayStoreAppUpdateRequest request) {

        super.request(request);

        b_2.t(((a) appUpdateManager).j);

        AppUtils.showShortToast(request.activity, new StringTextSource("immediateFlowVisible=true"));
        ((a) appUpdateManager).k();
        ((a) appUpdateManager).i();

        ((a) appUpdateManager).h();
        ((a) appUpdateManager).a();
        ((a) appUpdateManager).j();

        b_2.t(!((a) appUpdateManager).j);
        AppUtils.showShortToast(request.activity, new StringTextSource("installCompleted isImmediateFlowVisible=false"));
    }
}
