/*
 * Sends the selected list to the delete screen. It ends the action mode first, then navigates
 * along the captured media to delete media action.
 */
package app.media.grid;

import android.view.ActionMode;

import com.tools.screenshot.R;
import com.tools.screenshot.media.delete.DeleteMediaFragment;

import java.util.function.Consumer;

import java.util.List;

public final class DeleteSelectedConsumer implements Consumer {
    public final MediaActionModeCallback host;
    public final ActionMode mode;

    @Override
    public final void accept(Object object) {
        List list = (List) object;
        // Finishing before navigation leaves the action mode closed when the delete screen opens.
        mode.finish();
        DeleteMediaFragment.navigateToDelete(host.fragment, R.id.action_capturedMediaFragment_to_deleteMediaFragment, list);
    }

    public DeleteSelectedConsumer(MediaActionModeCallback host, ActionMode mode) {
        this.host = host;
        this.mode = mode;
    }
}
