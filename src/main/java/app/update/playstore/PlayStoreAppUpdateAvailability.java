/*
 * Wraps one update info object and answers the questions that update predicates ask about it.
 */
package app.update.playstore;

import app.update.UpdateSubject;
import app.update.UpdateType;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import java.util.Optional;

public class PlayStoreAppUpdateAvailability implements UpdateSubject {

    public final AppUpdateInfo appUpdateInfo;

    public PlayStoreAppUpdateAvailability(AppUpdateInfo appUpdateInfo) {
        this.appUpdateInfo = appUpdateInfo;
    }

    public boolean isUpdateAllowed(UpdateType updateType) {
        // The update is allowed when appUpdateInfo.k returns non-null for the options built from
        // the type's getType() value.
        return appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(updateType.getType()));
    }

    public boolean isStalenessDaysAbove(int value) {
        // A null staleness from clientVersionStalenessDays() counts as 0, so
        // isStalenessDaysAbove(0) is false when no value is present.
        return Optional.ofNullable(appUpdateInfo.clientVersionStalenessDays()).orElse(0) > value;
    }

    @Override
    public String toString() {
        return "PlayStoreAppUpdateAvailability{" +
                "appUpdateInfo=" + appUpdateInfo +
                '}';
    }
}
