/*
 * Builds the PendingIntent that a notification's delete action fires. On receipt, the receiver
 * dismisses two notifications and hands the intent's data URI to DeleteUriConsumer. The URI
 * travels as the intent's data, so createDeleteUriPendingIntent and onReceive must agree on that
 * slot.
 */
package com.tools.screenshot.screenshooter;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.media.MediaRepository;

import app.screenshot2.DeleteUriConsumer;
import app.screenshot2.InjectableDeleteUriReceiver;
import app.screenshot2.IntentDataFunction;

import androidx.core.app.NotificationManagerCompat;

import java.util.Optional;

import javax.inject.Inject;

public class DeleteUriNotificationActionReceiver
        extends InjectableDeleteUriReceiver {

    public static final int REQUEST_CODE = 0;

    public static PendingIntent createDeleteUriPendingIntent(Context context,
                                                             Uri fileUri) {
        Intent intent = new Intent(context,
                DeleteUriNotificationActionReceiver.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .setData(fileUri);

        // With FLAG_CANCEL_CURRENT, asking again for an equal intent (same receiver and same URI)
        // cancels the earlier PendingIntent, so only the newest one can fire.
        return PendingIntent.getBroadcast(context, REQUEST_CODE, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Inject
    public MediaRepository notifier;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        // Dismiss the screenshot notifications before deleting the file
        NotificationManagerCompat notificationHelper = NotificationManagerCompat.from(context);
        notificationHelper.cancel(103);
        notificationHelper.cancel(101);
        // A null intent, or one that IntentDataFunction maps to empty, skips the deletion, but the
        // notifications above are still dismissed.
        Optional.ofNullable(intent)
                .flatMap(IntentDataFunction.INSTANCE)
                .ifPresent(new DeleteUriConsumer(this));
    }
}
