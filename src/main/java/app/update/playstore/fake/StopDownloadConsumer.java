/*
 * Singleton consumer that calls stop() on the given DownloadProgressTask's listener, the one that
 * FakeDownloadProgressSupplier starts and schedules repeating posts on.
 */
package app.update.playstore.fake;

import com.zaltaza.android.wheelie.update.playstore.fake.FlexibleFakePlayStoreAppUpdateRequestor;

import java.util.function.Consumer;

public enum StopDownloadConsumer implements Consumer<FlexibleFakePlayStoreAppUpdateRequestor.DownloadProgressTask> {

    INSTANCE;

    @Override
    public void accept(FlexibleFakePlayStoreAppUpdateRequestor.DownloadProgressTask progressTask) {
        progressTask.listener.stop();
    }
}
