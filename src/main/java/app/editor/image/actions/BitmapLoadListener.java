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

public class BitmapLoadListener implements e.c.a.r.f_2 {

    public final EditImageViewModel model;

    public BitmapLoadListener(EditImageViewModel model) {
        this.model = model;
    }

    @Override
    public boolean d(Object resource, Object model, e.c.a.r.k.i_2 target,
                     e.c.a.n.a dataSource, boolean isFirstResource) {
        // The resource must be a Bitmap, or this cast throws ClassCastException.
        Bitmap bitmap = (Bitmap) resource;
        ObserverViewModel viewModel = this.model;
        viewModel.events.post(new LoadSucceededResult(bitmap));
        return true;
    }

    @Override
    public boolean k(e.c.a.n.u.r exception, Object model, e.c.a.r.k.i_2 target,
                     boolean isFirstResource) {
        ObserverViewModel viewModel = this.model;
        viewModel.events.post(new LoadFailedResult(R.string.loading_media_failed_message));
        return true;
    }
}
