/*
 * Holds a list, an extended floating action button and a toolbar under a CoordinatorLayout root,
 * each as a final field set once.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ExtendedFabBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final RecyclerView recyclerView;
    public final ExtendedFloatingActionButton fab;
    public final Toolbar toolbar;

    /**
     * The toolbar is the androidx.appcompat Toolbar, not MaterialToolbar, and comes fifth, after
     * an image view argument. Arguments are stored without checks.
     */
    public ExtendedFabBinding(CoordinatorLayout rootView, RecyclerView recyclerView,
                                ExtendedFloatingActionButton fab, AppCompatImageView unusedImage,
                                Toolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.fab = fab;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
