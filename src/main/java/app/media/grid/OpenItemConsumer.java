/*
 * Opens one selected grid item through its own open method, then ends the action mode.
 */
package app.media.grid;

import android.view.ActionMode;

import app.recycler.listener.Item;
import java.util.function.Consumer;

public final class OpenItemConsumer implements Consumer {
    public final MediaActionModeCallback host;
    public final ActionMode mode;

    @Override
    public final void accept(Object object) {
        Item item = (Item) object;
        ((GridItem) item).open(host.fragment);
        // Finishing after open clears the selection mode once the item has been handled.
        mode.finish();
    }

    public OpenItemConsumer(MediaActionModeCallback host, ActionMode mode) {
        this.host = host;
        this.mode = mode;
    }
}
