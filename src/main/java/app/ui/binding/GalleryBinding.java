/*
 * Binds an image gallery screen under a CoordinatorLayout root. It holds a ViewPager2, an
 * AppBarLayout, a toolbar, a bottom app bar, back, share and delete image views, and a progress
 * bar. Every field is final and assigned once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;

public final class GalleryBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final BottomAppBar bottomAppBar;
    public final AppCompatImageView deleteAction;
    public final AppCompatImageView editAction;
    public final ProgressBar progressCircular;
    public final AppCompatImageView shareAction;
    public final MaterialToolbar toolbar;
    public final AppBarLayout topAppBar;
    public final ViewPager2 viewPager;

    /**
     * Back, share and delete are all AppCompatImageView and come fourth, fifth and seventh, so a
     * misordered call compiles but binds the wrong view. The root must be the first of the two
     * CoordinatorLayout arguments.
     */
    public GalleryBinding(CoordinatorLayout rootView, BottomAppBar bottomAppBar,
                           CoordinatorLayout unusedCoordinator, AppCompatImageView deleteAction,
                           AppCompatImageView editAction, ProgressBar progressCircular,
                           AppCompatImageView shareAction, MaterialToolbar toolbar,
                           AppBarLayout topAppBar, ViewPager2 viewPager) {
        // Arguments are stored unchecked, so a null view stays null in its field.
        this.rootView = rootView;
        this.bottomAppBar = bottomAppBar;
        this.deleteAction = deleteAction;
        this.editAction = editAction;
        this.progressCircular = progressCircular;
        this.shareAction = shareAction;
        this.toolbar = toolbar;
        this.topAppBar = topAppBar;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
