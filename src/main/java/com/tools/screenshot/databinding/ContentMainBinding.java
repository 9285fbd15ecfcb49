/*
 * Views of content_main: the toolbar, the fragment container and the bottom navigation.
 */
package com.tools.screenshot.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds views handed in by whoever inflated content_main. It looks nothing up itself, so each
 * argument must already be the matching view from the same inflated tree.
 */
public final class ContentMainBinding implements ViewBinding {

    /**
     * Returned by getRoot, so this is the one view a host places to show the whole layout.
     */
    public final ConstraintLayout rootView;
    public final BottomNavigationView bottomNavViewMain;
    public final FragmentContainerView fragmentContainerMainFragment;
    public final MaterialToolbar toolbarTop;

    /**
     * The arguments are positional but of distinct, unrelated types, so passing them in the wrong
     * order fails to compile.
     */
    public ContentMainBinding(ConstraintLayout rootView, BottomNavigationView bottomNavViewMain,
                              FragmentContainerView fragmentContainerMainFragment, MaterialToolbar toolbarTop) {
        this.rootView = rootView;
        this.bottomNavViewMain = bottomNavViewMain;
        this.fragmentContainerMainFragment = fragmentContainerMainFragment;
        this.toolbarTop = toolbarTop;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
