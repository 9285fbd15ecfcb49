/*
 * Shared factory that inflates the media_grid_video layout without attaching it and wraps it in a
 * FrameImageBinding. It looks up the image, play-icon and selected views in that order and stops
 * at the first one that is missing.
 */
package app.media.grid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.recycler.listener.ViewType;
import app.ui.binding.FrameBinding;
import app.ui.binding.FrameImageBinding;
import androidx.viewbinding.ViewBinding;

import com.tools.screenshot.R;

import java.util.function.BiFunction;

public final class MediaGridViewHolderFactory implements BiFunction<LayoutInflater, ViewGroup, ViewBinding> {

    public static final MediaGridViewHolderFactory INSTANCE = new MediaGridViewHolderFactory();

    @Override
    public FrameImageBinding apply(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        ViewType viewType = ImageItem.viewType;
        View view = layoutInflater.inflate(R.layout.media_grid_video, viewGroup, false);
        // id always holds the ID currently being looked up, so the exception message names the
        // view that was not found.
        int id = R.id.image;
        AppCompatImageView appCompatImageView = view.findViewById(id);
        if (appCompatImageView != null) {
            id = R.id.image_play;
            AppCompatImageView appCompatImageView2 = view.findViewById(id);
            if (appCompatImageView2 != null) {
                id = R.id.view_selected;
                View viewSelected = view.findViewById(id);
                if (viewSelected != null) {
                    // The casts require the layout root to be a ConstraintLayout and view_selected
                    // to be a FrameLayout; otherwise a ClassCastException is thrown instead.
                    return new FrameImageBinding((ConstraintLayout) view, appCompatImageView,
                            appCompatImageView2, new FrameBinding((FrameLayout) viewSelected));
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
