/*
 * Keeps final references to a list, a toolbar and an image view under a ConstraintLayout root;
 * getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ListToolbarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public final AppCompatImageView imageView;

    /**
     * rootView comes from the first argument. Callers must pass the layout's real root there and
     * not in the fourth slot, which has the same ConstraintLayout type, or getRoot returns the
     * wrong view.
     */
    public ListToolbarBinding(ConstraintLayout rootView, RecyclerView recyclerView, Guideline unused,
                               ConstraintLayout unusedEmpty, MaterialToolbar toolbar,
                               AppCompatImageView imageView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.imageView = imageView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
