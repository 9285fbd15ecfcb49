/*
 * Ties a CoordinatorLayout root to a RecyclerView, a toolbar and a ViewPager2, keeping each one as
 * a final field.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

public final class ViewPagerMainBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public final ViewPager2 viewPager;

    /**
     * Fields are filled from the arguments in order, with no checks. A null view passed in stays
     * null in its field, and getRoot returns whatever came first.
     */
    public ViewPagerMainBinding(CoordinatorLayout rootView, ConstraintLayout unusedEmpty,
                                 RecyclerView recyclerView, MaterialToolbar toolbar,
                                 ViewPager2 viewPager) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
