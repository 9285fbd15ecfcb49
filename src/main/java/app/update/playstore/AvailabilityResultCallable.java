/*
 * Computes whether an update should be offered, off the caller's thread when run on an executor.
 * It tests a PlayStoreAppUpdateAvailability against StatusPredicate.INSTANCE combined with the
 * caller's predicate.
 */
package app.update.playstore;

import app.update.AndPredicate;
import app.update.StatusPredicate;
import app.update.UpdatePredicate;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import java.util.concurrent.Callable;

class AvailabilityResultCallable implements Callable<Boolean> {

    private final UpdatePredicate requestor;
    private final AppUpdateInfo appUpdateInfo;

    AvailabilityResultCallable(UpdatePredicate requestor, AppUpdateInfo appUpdateInfo) {
        this.requestor = requestor;
        this.appUpdateInfo = appUpdateInfo;
    }

    @Override
    public Boolean call() {
        // A fresh wrapper is built here, separate from the one the listener hands to the
        // continuation.
        return new AndPredicate(StatusPredicate.INSTANCE, requestor).test(new PlayStoreAppUpdateAvailability(appUpdateInfo));
    }
}
