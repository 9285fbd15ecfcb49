/*
 * View binding of the image dialog's layout: the image it shows.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.tools.screenshot.R;

/**
 * View binding for the image_dialog layout: inflate inflates the layout and looks up the view with
 * id image, and the binding keeps that root and image view for its callers.
 */
public final class ImageDialogBinding implements ViewBinding {

    public final View root;
    public final AppCompatImageView image;

    public ImageDialogBinding(View root, AppCompatImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ImageDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.image_dialog, parent, attachToParent);
        // The lookup searches the returned view and its descendants for the view with id image,
        // typed as AppCompatImageView by the constructor's parameter.
        return new ImageDialogBinding(root, root.findViewById(R.id.image));
    }
}
