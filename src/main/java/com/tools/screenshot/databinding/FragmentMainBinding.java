/*
 * Views of fragment_main: the drawer layout, its content and its navigation view.
 */
package com.tools.screenshot.databinding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

/**
 * Nests ContentMainBinding, so the toolbar, fragment container and bottom navigation are reached
 * as fields of content rather than directly.
 */
public final class FragmentMainBinding implements ViewBinding {

    public final DrawerLayout rootView;
    public final ContentMainBinding content;
    /**
     * Held apart from rootView although it has the same type. The constructor does not check that
     * the two are one view, so code that opens or closes the drawer goes through this field.
     */
    public final DrawerLayout drawerLayout;
    public final NavigationView navView;

    public FragmentMainBinding(DrawerLayout rootView, ContentMainBinding content, DrawerLayout drawerLayout,
                               NavigationView navView) {
        this.rootView = rootView;
        this.content = content;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
