/*
 * Wraps one Uri in a DeleteMediaRequest and hands it to the receiver's notifier, returning
 * whatever delete returns. DeleteUriConsumer creates one of these tasks per Uri.
 */
package app.screenshot2;

import android.net.Uri;

import com.tools.screenshot.screenshooter.DeleteUriNotificationActionReceiver;

import app.media.DeleteMediaRequest;

import java.util.concurrent.Callable;

public final class DeleteUriTask implements Callable {
    public final DeleteUriNotificationActionReceiver receiver;
    public final Uri uri;

    public DeleteUriTask(DeleteUriNotificationActionReceiver deleteUriNotificationActionReceiver, Uri uri2) {
        this.receiver = deleteUriNotificationActionReceiver;
        this.uri = uri2;
    }

    @Override
    public final Object call() {
        DeleteUriNotificationActionReceiver deleteUriNotificationActionReceiver = this.receiver;
        return deleteUriNotificationActionReceiver.notifier.delete(new DeleteMediaRequest(this.uri));
    }
}
