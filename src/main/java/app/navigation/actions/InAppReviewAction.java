/*
 * Asks the store for the in-app review flow and shows it over the activity.
 */
package app.navigation.actions;

import android.app.Activity;

import timber.log.Timber;

public class InAppReviewAction implements NavigationAction {

    public final Activity activity;

    public InAppReviewAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run(Navigator navigator) {
        navigator.reviewManager.requestReviewFlow().addOnCompleteListener(request -> {
            if (request.isSuccessful()) {
                navigator.reviewManager.launchReviewFlow(activity, request.getResult());
            } else {
                Timber.w(request.getException(), "review flow not available");
            }
        });
    }
}
