/*
 * Receives the result of the update-info request started by
 * PlayStoreAppUpdateAvailabilityProvider.bind and routes it. On success it logs the info, runs
 * AvailabilityResultCallable on the provider's executor and chains
 * UpdateAvailabilityTaskContinuation, which reports through the callback. On failure it logs the
 * error from task.f() and passes that same error to callback.onError.
 */
package app.update.playstore;

import timber.log.Timber;
import app.task.Task;
import app.update.UpdatePredicate;
import app.update.UpdateRouter;

import com.google.android.gms.tasks.OnCompleteListener;

class AppUpdateInfoListener implements OnCompleteListener {

    private final PlayStoreAppUpdateAvailabilityProvider provider;
    private final UpdatePredicate requestor;
    private final UpdateRouter.Callback callback;

    AppUpdateInfoListener(PlayStoreAppUpdateAvailabilityProvider provider, UpdatePredicate requestor, UpdateRouter.Callback callback) {
        this.provider = provider;
        this.requestor = requestor;
        this.callback = callback;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        // A successful task selects the success path; every other case is treated as
        // failure.
        if (task.isSuccessful()) {
            onGetAppUpdateInfoSuccess(task);
        } else {
            onGetAppUpdateInfoFailed(task);
        }
    }

    private void onGetAppUpdateInfoSuccess(com.google.android.gms.tasks.Task task) {
        com.google.android.play.core.appupdate.AppUpdateInfo appUpdateInfo = (com.google.android.play.core.appupdate.AppUpdateInfo) task.getResult();
        Timber.d("onGetAppUpdateInfoSuccess appUpdateInfo=%s", appUpdateInfo);
        PlayStoreAppUpdateAvailability availability = new PlayStoreAppUpdateAvailability(appUpdateInfo);
        // provider.executor is read when this runs, so reassigning that public field changes where
        // later checks execute.
        Task.fromExecutor(provider.executor, new AvailabilityResultCallable(requestor, appUpdateInfo))
                .mapOptional(new UpdateAvailabilityTaskContinuation(callback, availability));
    }

    private void onGetAppUpdateInfoFailed(com.google.android.gms.tasks.Task task) {
        Timber.e(task.getException(), "App update availability check failed!");
        callback.onError(task.getException());
    }
}
