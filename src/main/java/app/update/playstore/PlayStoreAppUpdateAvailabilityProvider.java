/*
 * Starts a new update-info request on every bind call and hands the outcome to an
 * AppUpdateInfoListener. That listener later runs the predicate check on this object's executor.
 */
package app.update.playstore;

import app.update.UpdatePredicate;
import app.update.UpdateRouter;

import com.google.android.play.core.appupdate.AppUpdateManager;

import java.util.concurrent.Executor;

import app.tasks.Task;

/**
 * Checker implementation for {@link PlayStoreAppUpdateAvailability}s
 */
public class PlayStoreAppUpdateAvailabilityProvider implements UpdateRouter {

    public final AppUpdateManager appUpdateManager;
    /**
     * Public and mutable; it defaults to Task.executorService and is read by AppUpdateInfoListener
     * each time a check runs.
     */
    public Executor executor = Task.executorService;

    public PlayStoreAppUpdateAvailabilityProvider(AppUpdateManager appUpdateManager) {
        this.appUpdateManager = appUpdateManager;
    }

    @Override
    public void bind(UpdatePredicate requestor, Callback callback) {
        // A fresh request is made per bind; nothing is cached between calls.
        com.google.android.gms.tasks.Task task = appUpdateManager.getAppUpdateInfo();
        AppUpdateInfoListener listener = new AppUpdateInfoListener(this, requestor, callback);
        // Register the listener on the main-thread executor, then let the task deliver its result
        Executor mainThreadExecutor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
        task.addOnCompleteListener(mainThreadExecutor, listener);
    }
}
