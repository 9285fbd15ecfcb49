/*
 * Stateless factory that inflates the item_image_editor_option layout and binds its root
 * ConstraintLayout, option_image and option_name into a ThumbnailItemBinding. It fails fast when a
 * required child view is missing.
 */
package app.editor.image.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

import ui.list.binding.BindingViewHolderFactory;
import app.ui.binding.ThumbnailItemBinding;

import java.util.function.BiFunction;

public final class OptionViewHolderFactory implements BiFunction {
    public static final OptionViewHolderFactory INSTANCE = new OptionViewHolderFactory();

    @Override // j$.util.function.BiFunction
    public final Object apply(Object layoutInflater, Object viewGroup) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup group = (ViewGroup) viewGroup;
        BindingViewHolderFactory toolType = EditorToolItem.TYPE;
        View view = inflater.inflate(R.layout.item_image_editor_option, group, false);
        // i always holds the id being looked up, so the exception below names the first missing
        // view.
        int i = R.id.option_image;
        AppCompatImageView optionImage = (AppCompatImageView) view.findViewById(R.id.option_image);
        if (optionImage != null) {
            // Example: if option_image is found but option_name is not, i is option_name when
            // control falls through to the throw.
            i = R.id.option_name;
            MaterialTextView optionName = (MaterialTextView) view.findViewById(R.id.option_name);
            if (optionName != null) {
                return new ThumbnailItemBinding((ConstraintLayout) view, optionImage, optionName);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        // This line is reached only when a lookup returned null, and the message carries the
        // resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
