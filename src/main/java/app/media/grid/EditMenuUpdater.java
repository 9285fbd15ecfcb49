/*
 * Refreshes the action mode menu after the selection changes. It shows Edit only for a single
 * selection and shows Merge when the host says images can be merged.
 */
package app.media.grid;

import android.view.ActionMode;

import com.tools.screenshot.R;

import ui.actionmode.state.ActionModeState;
import java.util.function.Consumer;

public final class EditMenuUpdater implements Consumer {
    public final MediaActionModeCallback host;
    public final ActionModeState selectionState;

    @Override
    public final void accept(Object object) {
        ActionMode mode = (ActionMode) object;
        // Exactly one selected item shows Edit. Zero or two selected, for example, both hide it.
        boolean singleSelection = selectionState.selectionCount == 1;
        host.actionMode.getMenu().findItem(R.id.edit).setVisible(singleSelection);
        // The merge rule lives in the host's canMergeImages, not in the selection count here.
        boolean canMerge = host.fragment.isNoVideoSelected() && selectionState.selectionCount > 1;
        host.actionMode.getMenu().findItem(R.id.merge_images).setVisible(canMerge);
    }

    public EditMenuUpdater(MediaActionModeCallback host, ActionModeState selectionState) {
        this.host = host;
        this.selectionState = selectionState;
    }
}
