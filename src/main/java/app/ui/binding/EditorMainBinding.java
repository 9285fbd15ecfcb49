/*
 * Gathers the editor screen's views: a DrawView, a preview image, a fragment container, a toolbar
 * and a nested PanelBinding. Each is a final field set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.byox.drawview.views.DrawView;
import com.google.android.material.appbar.MaterialToolbar;

public final class EditorMainBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    /**
     * This field holds a PanelBinding rather than a view, so the panel's own views are reached
     * through that object.
     */
    public final PanelBinding panel;
    public final DrawView drawView;
    public final AppCompatImageView previewImage;
    public final FrameLayout fragmentContainer;
    public final MaterialToolbar toolbar;

    /**
     * Arguments are stored as passed, with no checks, in the order root, panel, draw view,
     * preview, container, toolbar.
     */
    public EditorMainBinding(CoordinatorLayout rootView, PanelBinding panel, DrawView drawView,
                              AppCompatImageView previewImage, FrameLayout fragmentContainer,
                              MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.panel = panel;
        this.drawView = drawView;
        this.previewImage = previewImage;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
