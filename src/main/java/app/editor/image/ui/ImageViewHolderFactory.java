/*
 * Shared, stateless factory that inflates the item_image_image_editor layout for a parent and
 * wraps its root in an ImageOnlyBinding. ImageItemRequest uses this instance for its default view
 * type.
 */
package app.editor.image.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.tools.screenshot.R;

import app.recycler.listener.ViewType;
import app.ui.binding.ImageOnlyBinding;

import java.util.function.BiFunction;

import java.util.Objects;

public final class ImageViewHolderFactory implements BiFunction {
    public static final ImageViewHolderFactory INSTANCE = new ImageViewHolderFactory();

    @Override // j$.util.function.BiFunction
    public final Object apply(Object layoutInflater, Object viewGroup) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup group = (ViewGroup) viewGroup;
        ViewType defaultType = ImageItemRequest.DEFAULT_TYPE;
        // Passing false keeps the view unattached, so the parent's layout params are used while
        // the list adds the view itself.
        View view = inflater.inflate(R.layout.item_image_image_editor, group, false);
        Objects.requireNonNull(view, "rootView");
        // The layout's root must be an AppCompatImageView, or this cast fails.
        return new ImageOnlyBinding((AppCompatImageView) view);
    }
}
