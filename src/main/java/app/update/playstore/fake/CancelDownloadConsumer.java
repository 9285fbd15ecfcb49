/*
 * Stateless singleton that calls stop() on the listener of the DownloadProgressTask it receives,
 * so one instance serves every task.
 */
package app.update.playstore.fake;

import com.zaltaza.android.wheelie.update.playstore.fake.FlexibleFakePlayStoreAppUpdateRequestor;

import java.util.function.Consumer;

public enum CancelDownloadConsumer implements Consumer<FlexibleFakePlayStoreAppUpdateRequestor.DownloadProgressTask> {

    INSTANCE;

    @Override
    public void accept(FlexibleFakePlayStoreAppUpdateRequestor.DownloadProgressTask progressTask) {
        progressTask.listener.stop();
    }
}
