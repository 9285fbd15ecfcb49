/*
 * Stateless singleton failure handler that logs the exception with a completeUpdate failure
 * message.
 */
package app.update.playstore;

import com.google.android.gms.tasks.OnFailureListener;

import timber.log.Timber;

public enum CompleteUpdateFailureLogger implements OnFailureListener {

    INSTANCE;

    @Override
    public void onFailure(Exception exception) {
        Timber.e(exception, "appUpdateManager.completeUpdate failed!");
    }
}
