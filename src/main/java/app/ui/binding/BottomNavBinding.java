/*
 * Holds a bottom navigation bar and a toolbar under a ConstraintLayout root; DrawerMainBinding
 * reaches them through its contentMain field.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BottomNavigationView bottomNavigation;
    public final MaterialToolbar toolbar;

    /**
     * Arguments are stored as given, with no checks, and the root must be the first one.
     */
    public BottomNavBinding(ConstraintLayout rootView, BottomNavigationView bottomNavigation,
                             FragmentContainerView unused, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
