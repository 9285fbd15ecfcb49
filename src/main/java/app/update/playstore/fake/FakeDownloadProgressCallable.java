/*
 * Performs one step of a simulated download on the fake update manager. While d is 2, it sets the
 * total h to 100 and stores task.progress as g if it does not exceed h. It calls g() after each
 * change when k equals 0, and calls h() once progress is 100.
 */
package app.update.playstore.fake;

import com.zaltaza.android.wheelie.update.playstore.fake.FlexibleFakePlayStoreAppUpdateRequestor;

import e.g.b.d.a.a.u.a;

import java.util.concurrent.Callable;

class FakeDownloadProgressCallable implements Callable<Void> {

    private final FlexibleFakePlayStoreAppUpdateRequestor.DownloadProgressTask task;

    FakeDownloadProgressCallable(FlexibleFakePlayStoreAppUpdateRequestor.DownloadProgressTask task) {
        this.task = task;
    }

    @Override
    public Void call() {
        // Set the total size first, then the current progress
        a totalManager = (a) task.requestor.appUpdateManager;
        // Both casts read the same appUpdateManager, so progress is compared against the 100 just
        // set; for example, 40 is stored and 120 would be ignored.
        if (totalManager.d == 2) {
            totalManager.h = 100L;
            if (Integer.valueOf(0).equals(totalManager.k)) {
                totalManager.g();
            }
        }
        a progressManager = (a) task.requestor.appUpdateManager;
        long progress = task.progress;
        if (progressManager.d == 2 && progress <= progressManager.h) {
            progressManager.g = progress;
            if (Integer.valueOf(0).equals(progressManager.k)) {
                progressManager.g();
            }
        }
        if (task.progress == 100) {
            ((a) task.requestor.appUpdateManager).h();
        }
        return null;
    }
}
