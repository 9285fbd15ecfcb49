/*
 * Stateless singleton failure handler that logs the exception with a getAppUpdateInfo failure
 * message.
 */
package app.update.playstore;

import com.google.android.gms.tasks.OnFailureListener;

import timber.log.Timber;

public enum GetUpdateInfoFailureLogger implements OnFailureListener {

    INSTANCE;

    @Override
    public void onFailure(Exception exception) {
        Timber.e(exception, "onResume: appUpdateManager.getAppUpdateInfo failed!");
    }
}
