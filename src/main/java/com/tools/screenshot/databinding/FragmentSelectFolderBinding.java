/*
 * View binding of fragment_select_folder, as the view-binding compiler generates it: the top
 * toolbar and the list of folders.
 */
package com.tools.screenshot.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.tools.screenshot.R;

public final class FragmentSelectFolderBinding implements ViewBinding {

    public final CoordinatorLayout rootView;
    public final MaterialToolbar toolbarTop;
    public final RecyclerView folders;

    /**
     * Unlike inflate, this takes views that were already found, for callers that inflate the
     * layout themselves.
     */
    public FragmentSelectFolderBinding(CoordinatorLayout rootView, MaterialToolbar toolbarTop, RecyclerView folders) {
        this.rootView = rootView;
        this.toolbarTop = toolbarTop;
        this.folders = folders;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so attachToRoot is ignored and any layout parameters of the root
     * that need a parent are not applied until the caller adds it somewhere.
     */
    public static FragmentSelectFolderBinding inflate(LayoutInflater inflater) {
        final View root = inflater.inflate(R.layout.fragment_select_folder, null, false);
        // The cast throws ClassCastException if the layout's root stops being a CoordinatorLayout.
        // findViewById returns null for a missing id, and that null is stored without a check.
        return new FragmentSelectFolderBinding((CoordinatorLayout) root,
                root.findViewById(R.id.toolbar_top), root.findViewById(R.id.folders));
    }
}
