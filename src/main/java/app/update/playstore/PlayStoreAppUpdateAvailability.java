/*
 * Wraps one update info object and answers the questions that update predicates ask about it.
 */
package app.update.playstore;

import app.update.UpdateSubject;
import app.update.UpdateType;

import e.g.b.d.a.a.a;
import e.g.b.d.a.a.c_2;

import java.util.Optional;

public class PlayStoreAppUpdateAvailability implements UpdateSubject {

    public final a appUpdateInfo;

    public PlayStoreAppUpdateAvailability(a appUpdateInfo) {
        this.appUpdateInfo = appUpdateInfo;
    }

    public boolean isUpdateAllowed(UpdateType updateType) {
        // The update is allowed when appUpdateInfo.k returns non-null for the options built from
        // the type's getType() value.
        return appUpdateInfo.k(c_2.c(updateType.getType())) != null;
    }

    public boolean isStalenessDaysAbove(int value) {
        // A null staleness from f() counts as 0, so isStalenessDaysAbove(0) is false when no value
        // is present.
        return Optional.ofNullable(appUpdateInfo.f()).orElse(0) > value;
    }

    @Override
    public String toString() {
        return "PlayStoreAppUpdateAvailability{" +
                "appUpdateInfo=" + appUpdateInfo +
                '}';
    }
}
