/*
 * Callbacks for the bitmap load that MediaLoader starts. Success casts the resource to Bitmap and
 * posts a LoadSucceededResult to the view model's events; failure posts a LoadFailedResult with
 * the loading-failed message. Both callbacks return true.
 */
package app.editor.image.actions;

import android.graphics.Bitmap;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageViewModel;

import app.lifecycle2.ObserverViewModel;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class BitmapLoadListener implements RequestListener {

    public final EditImageViewModel model;

    public BitmapLoadListener(EditImageViewModel model) {
        this.model = model;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target,
                     DataSource dataSource, boolean isFirstResource) {
        // The resource must be a Bitmap, or this cast throws ClassCastException.
        Bitmap bitmap = (Bitmap) resource;
        ObserverViewModel viewModel = this.model;
        viewModel.events.post(new LoadSucceededResult(bitmap));
        return true;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target target,
                     boolean isFirstResource) {
        ObserverViewModel viewModel = this.model;
        viewModel.events.post(new LoadFailedResult(R.string.loading_media_failed_message));
        return true;
    }
}
