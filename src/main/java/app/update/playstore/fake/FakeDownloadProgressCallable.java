/*
 * Performs one step of a simulated download on the fake update manager: it sets the total to 100
 * and the downloaded bytes to task.progress, and completes the download once progress is 100.
 */
package app.update.playstore.fake;

import com.zaltaza.android.wheelie.update.playstore.fake.FlexibleFakePlayStoreAppUpdateRequestor;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import java.util.concurrent.Callable;

public class FakeDownloadProgressCallable implements Callable<Void> {

    private final FlexibleFakePlayStoreAppUpdateRequestor.DownloadProgressTask task;

    public FakeDownloadProgressCallable(FlexibleFakePlayStoreAppUpdateRequestor.DownloadProgressTask task) {
        this.task = task;
    }

    @Override
    public Void call() {
        // Set the total size first, then the current progress; the fake ignores both unless it is
        // downloading, and ignores progress above the total.
        FakeAppUpdateManager manager = (FakeAppUpdateManager) task.requestor.appUpdateManager;
        manager.setTotalBytesToDownload(100L);
        manager.setBytesDownloaded(task.progress);
        if (task.progress == 100) {
            manager.downloadCompletes();
        }
        return null;
    }
}
