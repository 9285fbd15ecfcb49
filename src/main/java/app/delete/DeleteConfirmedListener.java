/*
 * Dialog button handler that always gives the stored Uri list to callback, whichever dialog or
 * button fired it.
 */
package app.delete;

import android.content.DialogInterface;
import android.net.Uri;

import java.util.function.Consumer;

import java.util.List;

public final class DeleteConfirmedListener implements DialogInterface.OnClickListener {

    public final Consumer<List<Uri>> callback;
    public final List<Uri> items;

    public DeleteConfirmedListener(Consumer<List<Uri>> callback, List<Uri> items) {
        this.callback = callback;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.accept(items);
    }
}
