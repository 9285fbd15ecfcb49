/*
 * Holds a toolbar and an image view under a ConstraintLayout root, as final fields set once in the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ToolbarImageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Toolbar toolbar;
    public final AppCompatImageView imageView;

    /**
     * The second argument is a ProgressBar placed before the toolbar; all arguments are taken as
     * given without checks.
     */
    public ToolbarImageBinding(ConstraintLayout rootView, ProgressBar unusedProgress,
                                 Toolbar toolbar, AppCompatImageView imageView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.imageView = imageView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
