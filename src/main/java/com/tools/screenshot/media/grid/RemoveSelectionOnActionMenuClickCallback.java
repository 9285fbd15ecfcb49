/*
 * Clears the grid's selection once an action of its menu has run (after the action has read it).
 */
package com.tools.screenshot.media.grid;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import ui.actionmode.callbacks.ActionModeDefaults;
import ui.actionmode.callbacks.ActionModeStateUtils;
import ui.actionmode.callbacks.StateAwareCallback;
import ui.actionmode.state.ActionModeState;

/**
 * Action mode callback for the grid's selection. A click on any action item schedules the
 * selection to be cleared, and the method returns false, reporting the click as not handled here.
 * Creating and preparing the mode, and state changes, are handed to the shared ActionModeDefaults
 * and ActionModeStateUtils helpers.
 */
public class RemoveSelectionOnActionMenuClickCallback implements StateAwareCallback {

    public final CapturedMediaFragment fragment;

    public RemoveSelectionOnActionMenuClickCallback(CapturedMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Clearing is posted to the root view's queue rather than run now, so the action handling
        // this click still sees the selected items. With no selection adapter, nothing is cleared.
        fragment.getBinding().getRoot().post(() -> fragment.getSelectionAdapter().ifPresent(adapter -> adapter.selector.onSelectionCleared()));
        return false;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return ActionModeDefaults.defaultCreate(this, mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return ActionModeDefaults.defaultPrepare(this, mode, menu);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }

    @Override
    public void onStateChange(ActionModeState state) {
        ActionModeStateUtils.notifyState(this, state);
    }
}
