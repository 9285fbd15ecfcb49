/*
 * Inflates the item_edit_video_option layout and wraps it in an ItemEditVideoOptionBinding, taking
 * the inflater and the parent as the two untyped apply arguments. The single INSTANCE is what
 * VideoOptionItem passes to its BindingViewHolderFactory, so every option row is built here.
 */
package editor.video.options.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.binding.ItemEditVideoOptionBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

import java.util.function.BiFunction;

public final class EditVideoOptionViewBinder implements BiFunction {
    public static final EditVideoOptionViewBinder INSTANCE = new EditVideoOptionViewBinder();

    @Override
    public final Object apply(Object o, Object o1) {
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup group = (ViewGroup) o1;
        // Passing false leaves the row detached from the parent. The parent only supplies layout
        // params.
        View view = inflater.inflate(R.layout.item_edit_video_option, group, false);
        // Tracks the view id being looked up, for the error message
        int id = R.id.icon;
        AppCompatImageView icon = (AppCompatImageView) view.findViewById(R.id.icon);
        if (icon != null) {
            id = R.id.text;
            MaterialTextView text = (MaterialTextView) view.findViewById(R.id.text);
            if (text != null) {
                // The root view is cast to MaterialCardView, so the layout's root must be a card.
                return new ItemEditVideoOptionBinding((MaterialCardView) view, icon, text);
            }
        }
        // Reached when the icon or the text is missing. id holds whichever lookup failed, so a
        // missing text view reports the resource name of R.id.text.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
