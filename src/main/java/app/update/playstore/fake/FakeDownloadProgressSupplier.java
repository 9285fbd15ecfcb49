/*
 * Creates and starts the simulated progress loop for a requestor. It builds a DownloadProgressTask
 * on a new named ThreadDispatcher and stores it in requestor.progressTask. It then starts the
 * task's listener, posts the task to repeat every second, and returns the stored task.
 */
package app.update.playstore.fake;

import app.task.ThreadDispatcher;

import com.zaltaza.android.wheelie.update.playstore.fake.FlexibleFakePlayStoreAppUpdateRequestor;

import java.util.function.Supplier;

import java.util.concurrent.TimeUnit;

public class FakeDownloadProgressSupplier implements Supplier<FlexibleFakePlayStoreAppUpdateRequestor.DownloadProgressTask> {

    private final FlexibleFakePlayStoreAppUpdateRequestor requestor;

    public FakeDownloadProgressSupplier(FlexibleFakePlayStoreAppUpdateRequestor requestor) {
        this.requestor = requestor;
    }

    @Override
    public FlexibleFakePlayStoreAppUpdateRequestor.DownloadProgressTask get() {
        ThreadDispatcher dispatcher = new ThreadDispatcher("simulateFakeAppUpdateDownloadProgress");
        FlexibleFakePlayStoreAppUpdateRequestor.DownloadProgressTask progressTask = requestor.new DownloadProgressTask(dispatcher);
        // Assigned before the listener starts, so requestor.progressTask is already set when the
        // first repeat can run.
        requestor.progressTask = progressTask;
        dispatcher.stop();
        progressTask.listener.start2();
        progressTask.listener.postRepeating(progressTask, 1, TimeUnit.SECONDS);
        return requestor.progressTask;
    }
}
