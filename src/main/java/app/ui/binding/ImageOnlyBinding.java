/*
 * Wraps a layout whose root is itself an AppCompatImageView, so the rootView field and getRoot
 * return the same image view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ImageOnlyBinding implements ViewBinding {
    public final AppCompatImageView rootView;

    public ImageOnlyBinding(AppCompatImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
