/*
 * An action mode shown on a bottom app bar: its menu is the bar's menu, and a tap on an item goes
 * to the action mode's callback.
 */
package com.shared.library.android.commons.recyclerview.adapter.selection.actionmode;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Stands in for a system action mode by driving the callback itself against the bar's menu: start
 * clears the menu, lets the callback create and then prepare it, and routes item taps to it;
 * invalidate reruns prepare, and finish tells the callback the mode is over, empties the menu and
 * drops the tap listener. The started flag makes finish and invalidate do nothing before start or
 * after finish. Title, subtitle and custom view are only stored and read back.
 */
public class BottomAppBarActionMenu extends ActionMode {

    public final BottomAppBar bar;
    public ActionMode.Callback callback;
    public boolean started;
    public CharSequence title;
    public CharSequence subtitle;
    public View customView;

    public BottomAppBarActionMenu(BottomAppBar bar) {
        this.bar = bar;
    }

    public void start(ActionMode.Callback callback) {
        this.callback = callback;
        started = true;
        // Cleared first so the callback fills an empty menu instead of adding to the bar's own
        // items.
        bar.getMenu().clear();
        callback.onCreateActionMode(this, bar.getMenu());
        callback.onPrepareActionMode(this, bar.getMenu());
        bar.setOnMenuItemClickListener(item -> callback.onActionItemClicked(this, item));
    }

    @Override
    public void finish() {
        if (started) {
            // Lowered before the callback runs, so a finish reached from onDestroyActionMode does
            // nothing.
            started = false;
            callback.onDestroyActionMode(this);
            bar.getMenu().clear();
            bar.setOnMenuItemClickListener(null);
        }
    }

    @Override
    public void invalidate() {
        if (started) {
            callback.onPrepareActionMode(this, bar.getMenu());
        }
    }

    @Override
    public Menu getMenu() {
        return bar.getMenu();
    }

    @Override
    public MenuInflater getMenuInflater() {
        // A fresh inflater on the bar's context for each call.
        return new MenuInflater(bar.getContext());
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    @Override
    public void setTitle(int resId) {
        this.title = bar.getContext().getString(resId);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void setSubtitle(int resId) {
        this.subtitle = bar.getContext().getString(resId);
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public CharSequence getSubtitle() {
        return subtitle;
    }

    @Override
    public void setCustomView(View view) {
        this.customView = view;
    }

    @Override
    public View getCustomView() {
        return customView;
    }
}
