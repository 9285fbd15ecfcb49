/*
 * Binding of the floating-button preview, whose root is itself the button's image.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class FloatingButtonBinding implements ViewBinding {

    public final ImageView root;
    public final ImageView imageFloatingButton;

    public FloatingButtonBinding(ImageView root, ImageView imageFloatingButton) {
        this.root = root;
        this.imageFloatingButton = imageFloatingButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
