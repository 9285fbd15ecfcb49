/*
 * Forwards a Uri to the launcher's recorderRunner.matches and does not use the result.
 */
package app.recording;

import android.net.Uri;

import java.util.function.Consumer;

import timber.log.Timber;

public final class RecorderUriConsumer implements Consumer {

    public final RecorderLauncher manager;

    public RecorderUriConsumer(RecorderLauncher recorderLauncher) {
        this.manager = recorderLauncher;
    }

    @Override
    public void accept(Object obj) {
        RecorderLauncher manager = this.manager;
        Uri uri = (Uri) obj;
        try {
            manager.recorderRunner.matches(uri);
        } catch (Throwable th) {
            Timber.e(th);
        }
    }
}
