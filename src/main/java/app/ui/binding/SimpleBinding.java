/*
 * Pairs a CoordinatorLayout root with one content view of any View type; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class SimpleBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final View contentView;

    /**
     * contentView is typed as plain View, so callers must cast it to use methods of its subclass.
     */
    public SimpleBinding(CoordinatorLayout rootView, View contentView) {
        this.rootView = rootView;
        this.contentView = contentView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
