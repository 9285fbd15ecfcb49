/*
 * Receives the result of the update-info request started by
 * PlayStoreAppUpdateAvailabilityProvider.bind and routes it. On success it logs the info, runs
 * AvailabilityResultCallable on the provider's executor and chains
 * UpdateAvailabilityTaskContinuation, which reports through the callback. On failure it logs the
 * error from task.f() and passes that same error to callback.onError.
 */
package app.update.playstore;

import timber.log.Timber;
import app.task.Tasks;
import app.update.UpdatePredicate;
import app.update.UpdateRouter;

import e.g.b.d.a.i.a;
import e.g.b.d.a.i.r;

class AppUpdateInfoListener implements a {

    private final PlayStoreAppUpdateAvailabilityProvider provider;
    private final UpdatePredicate requestor;
    private final UpdateRouter.Callback callback;

    AppUpdateInfoListener(PlayStoreAppUpdateAvailabilityProvider provider, UpdatePredicate requestor, UpdateRouter.Callback callback) {
        this.provider = provider;
        this.requestor = requestor;
        this.callback = callback;
    }

    @Override
    public void a(r task) {
        // task.h() returning true selects the success path; every other case is treated as
        // failure.
        if (task.h()) {
            onGetAppUpdateInfoSuccess(task);
        } else {
            onGetAppUpdateInfoFailed(task);
        }
    }

    private void onGetAppUpdateInfoSuccess(r task) {
        e.g.b.d.a.a.a appUpdateInfo = (e.g.b.d.a.a.a) task.g();
        Timber.d("onGetAppUpdateInfoSuccess appUpdateInfo=%s", appUpdateInfo);
        PlayStoreAppUpdateAvailability availability = new PlayStoreAppUpdateAvailability(appUpdateInfo);
        // provider.executor is read when this runs, so reassigning that public field changes where
        // later checks execute.
        Tasks.fromExecutor(provider.executor, new AvailabilityResultCallable(requestor, appUpdateInfo))
                .mapOptional(new UpdateAvailabilityTaskContinuation(callback, availability));
    }

    private void onGetAppUpdateInfoFailed(r task) {
        Timber.e(task.f(), "App update availability check failed!");
        callback.onError(task.f());
    }
}
