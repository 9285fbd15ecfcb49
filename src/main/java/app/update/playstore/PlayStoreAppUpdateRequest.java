/*
 * Immutable bundle of what an update launch needs: the requested update type, the activity, the
 * request code and the availability that justified the request.
 */
package app.update.playstore;

import android.app.Activity;

import app.update.UpdateType;

public class PlayStoreAppUpdateRequest {

    public final UpdateType request;
    public final Activity activity;
    public final int requestCode;
    public final PlayStoreAppUpdateAvailability appUpdateAvailability;

    public PlayStoreAppUpdateRequest(UpdateType requestedAppUpdateType, Activity activity, int requestCode, PlayStoreAppUpdateAvailability appUpdateAvailability) {
        this.request = requestedAppUpdateType;
        this.activity = activity;
        this.requestCode = requestCode;
        this.appUpdateAvailability = appUpdateAvailability;
    }

    /**
     * Nests the type, activity and request code in an AppUpdateRequest{...} block labelled super,
     * printing requestCode as reqCode. The availability's own toString follows.
     */
    @Override
    public String toString() {
        return "PlayStoreAppUpdateRequest{" +
                "super=" + ("AppUpdateRequest{requestedAppUpdateType=" + request +
                ", activity=" + activity +
                ", reqCode=" + requestCode + '}') +
                ", appUpdateAvailability=" + appUpdateAvailability +
                '}';
    }
}
