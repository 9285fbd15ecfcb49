/*
 * The views of the gallery screen.
 */
package com.tools.screenshot.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the gallery screen's views as handed in. Nothing is looked up here, so a null argument
 * leaves its field null.
 */
public final class FragmentMediaBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final BottomAppBar bottomAppBarFragmentMedia;
    /**
     * The empty state's text view. The emptyListText field below is an AppCompatImageView and
     * takes no text.
     */
    public final TextView emptyListMessage;
    public final AppCompatImageView emptyListText;
    /**
     * fabImage, fabMenu and fabVideo share one type, so the compiler cannot catch two of them
     * passed in swapped order.
     */
    public final FloatingActionButton fabImage;
    public final FloatingActionButton fabMenu;
    public final FloatingActionButton fabVideo;
    public final RecyclerView mediaList;
    public final SwipeRefreshLayout swipeRefresh;
    public final ConstraintLayout viewGroupFabMenu;
    public final LinearLayout viewGroupNoItems;

    /**
     * After rootView the arguments run in alphabetical order of name. The third, content, is also
     * a CoordinatorLayout, so it and rootView can be swapped without a compile error.
     */
    public FragmentMediaBinding(CoordinatorLayout rootView, BottomAppBar bottomAppBarFragmentMedia, CoordinatorLayout content,
                                TextView emptyListMessage, AppCompatImageView emptyListText, FloatingActionButton fabImage,
                                FloatingActionButton fabMenu, FloatingActionButton fabVideo, RecyclerView mediaList,
                                SwipeRefreshLayout swipeRefresh, ConstraintLayout viewGroupFabMenu, LinearLayout viewGroupNoItems) {
        this.rootView = rootView;
        this.bottomAppBarFragmentMedia = bottomAppBarFragmentMedia;
        this.emptyListMessage = emptyListMessage;
        this.emptyListText = emptyListText;
        this.fabImage = fabImage;
        this.fabMenu = fabMenu;
        this.fabVideo = fabVideo;
        this.mediaList = mediaList;
        this.swipeRefresh = swipeRefresh;
        this.viewGroupFabMenu = viewGroupFabMenu;
        this.viewGroupNoItems = viewGroupNoItems;
    }

    /**
     * Returns the CoordinatorLayout given as the first argument, not content.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
