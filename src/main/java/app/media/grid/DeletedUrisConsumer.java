/*
 * Tells the fragment's mediaDeletedListener that media were deleted, but only when the delivered
 * list of deleted uris holds at least one entry.
 */
package app.media.grid;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import java.util.function.Consumer;

import java.util.ArrayList;

public final class DeletedUrisConsumer implements Consumer {
    public final CapturedMediaFragment fragment;

    @Override
    public final void accept(Object object) {
        ArrayList deletedUris = (ArrayList) object;
        // An empty list means nothing was removed, so no refresh callback fires.
        if (!deletedUris.isEmpty()) {
            fragment.gridMediaViewModel.getItems();
        }
    }

    public DeletedUrisConsumer(CapturedMediaFragment fragment) {
        this.fragment = fragment;
    }
}
