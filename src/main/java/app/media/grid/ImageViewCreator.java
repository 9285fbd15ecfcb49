/*
 * Inflates the grid image layout and builds a FrameItemBinding from the root constraint layout,
 * its image view and a frame binding around the selection view. Any required child that is missing
 * ends in an exception naming that child.
 */
package app.media.grid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tools.screenshot.R;

import app.ui.binding.FrameBinding;
import app.ui.binding.FrameItemBinding;

import java.util.function.BiFunction;

public final class ImageViewCreator implements BiFunction {
    public static final ImageViewCreator INSTANCE = new ImageViewCreator();

    @Override
    public final Object apply(Object object, Object object2) {
        View view = ((LayoutInflater) object).inflate(R.layout.media_grid_image, (ViewGroup) object2, false);
        // missingId always holds the id being looked up, so the error names the first absent view.
        int missingId = R.id.image;
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.image);
        if (appCompatImageView != null) {
            // Example: the image is found but view_selected is not, so the message names
            // view_selected.
            missingId = R.id.view_selected;
            View view2 = view.findViewById(R.id.view_selected);
            if (view2 != null) {
                FrameBinding frameBinding = new FrameBinding((FrameLayout) view2);
                return new FrameItemBinding((ConstraintLayout) view, appCompatImageView, frameBinding);
            }
        }
        // getResourceName turns the id into its resource name for the error message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
