/*
 * Holds a list and a toolbar under a CoordinatorLayout root, as final fields set once.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ListScreenBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    /**
     * Two CoordinatorLayout arguments come first and rootView is taken from the first, so getRoot
     * depends on passing the real root there.
     */
    public ListScreenBinding(CoordinatorLayout rootView, CoordinatorLayout unusedCoordinator,
                               RecyclerView recyclerView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
