/*
 * Tells one state listener the new action-mode state after the selection changed: how many items
 * are selected now.
 */
package lib.core.android.ui.widget.recyclerview.adapter.selection.jetpack;

import com.zaltaza.library.android.commons.recyclerview.adapter.selection.jetpack.JetpackRecyclerViewItemSelector;

import app.util.callback.Callback;
import ui.actionmode.ActionModeLifecycleCallbacks;
import ui.actionmode.state.ActionModeState;

public final class SelectionChangeCallback implements Callback<ActionModeLifecycleCallbacks.StateListener> {

    public final JetpackRecyclerViewItemSelector.SelectionChangeObserver observer;

    public SelectionChangeCallback(JetpackRecyclerViewItemSelector.SelectionChangeObserver observer) {
        this.observer = observer;
    }

    @Override
    public void accept(ActionModeLifecycleCallbacks.StateListener listener) {
        listener.onStateChange(new ActionModeState(observer.selector().selectionTracker.getSelection().size()));
    }
}
