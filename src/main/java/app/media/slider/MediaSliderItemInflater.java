/*
 * Stateless function that inflates the media slider item layout for a parent and wraps it in a
 * SubsamplingImageBinding with its play icon and scale image view. Both child views are required,
 * and if either is missing it throws NullPointerException naming that view's resource.
 */
package app.media.slider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.tools.screenshot.R;

import app.ui.binding.SubsamplingImageBinding;
import java.util.function.BiFunction;

public final class MediaSliderItemInflater implements BiFunction {

    public static final MediaSliderItemInflater INSTANCE = new MediaSliderItemInflater();

    @Override
    public final Object apply(Object o, Object o2) {
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup parent = (ViewGroup) o2;
        // attachToRoot is false, so the parent only supplies layout parameters and the caller must
        // add the view itself.
        View view = inflater.inflate(R.layout.item_media_slider, parent, false);
        // missingId always names the view being looked up next, so the error reports the first one
        // not found: play_icon if the icon is absent, otherwise scale_image_view.
        int missingId = R.id.play_icon;
        AppCompatImageView playIcon = (AppCompatImageView) view.findViewById(R.id.play_icon);
        if (playIcon != null) {
            missingId = R.id.scale_image_view;
            SubsamplingScaleImageView scaleImageView = (SubsamplingScaleImageView) view.findViewById(R.id.scale_image_view);
            if (scaleImageView != null) {
                // The inflated root is cast to ConstraintLayout, so the layout's root element must
                // be one.
                return new SubsamplingImageBinding((ConstraintLayout) view, playIcon, scaleImageView);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
