/*
 * Runs a list's action mode from its selection: the mode starts on the menu with the first
 * selected item and finishes when none is left; each change redraws the list and reaches the
 * callbacks.
 */
package com.shared.library.android.commons.recyclerview.adapter.selection.actionmode;

import com.zaltaza.library.android.commons.recyclerview.adapter.selection.SelectionRecyclerViewAdapter;

import ui.actionmode.ActionModeCallbackDelegate;
import ui.actionmode.state.ActionModeState;

public class ActionModeCallbackAdapter extends ActionModeCallbackDelegate {

    public final SelectionRecyclerViewAdapter<?> adapter;
    public final BottomAppBarActionMenu menu;

    public ActionModeCallbackAdapter(SelectionRecyclerViewAdapter<?> adapter, BottomAppBarActionMenu menu) {
        this.adapter = adapter;
        this.menu = menu;
    }

    @Override
    public void onStateChange(ActionModeState state) {
        adapter.notifyDataSetChanged();
        if (state.selectionCount == 0) {
            menu.finish();
            return;
        }
        if (!menu.started) {
            menu.start(this);
        }
        super.onStateChange(state);
        menu.invalidate();
    }
}
