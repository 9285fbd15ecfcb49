/*
 * Passes the Uri of a recording that hit a fatal error to the saver's MediaFilter matches call,
 * and does not use its result.
 */
package app.recording;

import android.net.Uri;

import java.util.function.Consumer;

import timber.log.Timber;

public final class MediaUriConsumer implements Consumer {

    public final ScreenRecordingSaver owner;

    public MediaUriConsumer(ScreenRecordingSaver screenRecordingSaver) {
        this.owner = screenRecordingSaver;
    }

    @Override
    public void accept(Object obj) {
        ScreenRecordingSaver saver = this.owner;
        Uri mediaUri = (Uri) obj;
        try {
            saver.preferences.matches(mediaUri);
        } catch (Throwable th) {
            Timber.e(th);
        }
    }
}
