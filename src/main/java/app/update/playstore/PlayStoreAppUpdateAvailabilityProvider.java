/*
 * Starts a new update-info request on every bind call and hands the outcome to an
 * AppUpdateInfoListener. That listener later runs the predicate check on this object's executor.
 */
package app.update.playstore;

import app.update.UpdatePredicate;
import app.update.UpdateRouter;

import e.g.b.d.a.a.b_2;
import e.g.b.d.a.i.r;

import java.util.concurrent.Executor;

import app.tasks.Task;

/**
 * Checker implementation for {@link PlayStoreAppUpdateAvailability}s
 */
public class PlayStoreAppUpdateAvailabilityProvider implements UpdateRouter {

    public final b_2 appUpdateManager;
    /**
     * Public and mutable; it defaults to Task.executorService and is read by AppUpdateInfoListener
     * each time a check runs.
     */
    public Executor executor = Task.executorService;

    public PlayStoreAppUpdateAvailabilityProvider(b_2 appUpdateManager) {
        this.appUpdateManager = appUpdateManager;
    }

    @Override
    public void bind(UpdatePredicate requestor, Callback callback) {
        // A fresh request is made per bind; nothing is cached between calls.
        r task = appUpdateManager.b();
        AppUpdateInfoListener listener = new AppUpdateInfoListener(this, requestor, callback);
        // Register the listener on the main-thread executor, then let the task deliver its result
        Executor mainThreadExecutor = e.g.b.d.a.i.e_2.a;
        task.b.a(new e.g.b.d.a.i.g_2<>(mainThreadExecutor, listener));
        task.e();
    }
}
