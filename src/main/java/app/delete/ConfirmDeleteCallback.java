/*
 * Reacts to a yes-or-no result. On true, it builds and shows a dialog from the deletor's owner
 * context, and the dialog's delete entry is wired to pass the items to callback. On false, nothing
 * happens and callback is never called.
 */
package app.delete;

import android.content.Context;
import android.net.Uri;

import app.shared.callback.BooleanCallback;

import com.tools.screenshot.R;
import com.tools.screenshot.media.delete.MediaDeletorImpl;

import java.util.function.Consumer;

import java.util.List;

public final class ConfirmDeleteCallback implements BooleanCallback {

    public final MediaDeletorImpl deletor;
    public final Consumer<List<Uri>> callback;
    public final List<Uri> items;

    public ConfirmDeleteCallback(MediaDeletorImpl deletor, Consumer<List<Uri>> callback, List<Uri> items) {
        this.deletor = deletor;
        this.callback = callback;
        this.items = items;
    }

    @Override
    public void onResult(Boolean confirmed) {
        // confirmed must not be null, because unboxing it would throw NullPointerException.
        if (confirmed) {
            Context context = deletor.componentHost.getContext();
            DeleteConfirmedListener deleteAction = new DeleteConfirmedListener(callback, items);
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
            builder.setTitle(R.string.are_you_sure);
            builder.setMessage(R.string.file_will_be_perm_deleted);
            // Only deleteAction carries the items and the callback; the cancel entry gets a null
            // listener.
            builder.setPositiveButton(R.string.delete, deleteAction);
            builder.setNegativeButton(android.R.string.cancel, null);
            builder.create().show();
        }
    }
}
