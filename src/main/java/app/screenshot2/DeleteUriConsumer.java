/*
 * Accepts a Uri and schedules its deletion by putting it, together with the receiver, into a
 * DeleteUriTask passed to d.f_2.c.
 */
package app.screenshot2;

import android.net.Uri;

import com.tools.screenshot.screenshooter.DeleteUriNotificationActionReceiver;

import java.util.function.Consumer;

import java.util.Objects;

public final class DeleteUriConsumer implements Consumer {
    public final DeleteUriNotificationActionReceiver receiver;

    public DeleteUriConsumer(DeleteUriNotificationActionReceiver deleteUriNotificationActionReceiver) {
        this.receiver = deleteUriNotificationActionReceiver;
    }

    @Override
    public final void accept(Object obj) {
        DeleteUriNotificationActionReceiver deleteUriNotificationActionReceiver = this.receiver;
        Uri uri = (Uri) obj;
        // The receiver is checked before the task is built, so a null receiver fails here rather
        // than later, when the task reads its notifier.
        Objects.requireNonNull(deleteUriNotificationActionReceiver);
        app.tasks.Task.callBackground(new DeleteUriTask(deleteUriNotificationActionReceiver, uri));
    }
}
