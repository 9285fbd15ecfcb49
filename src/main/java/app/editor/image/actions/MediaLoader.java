/*
 * Continuation for the media lookup task. When the task yields a Media, its URI is recorded in
 * savedUris and loaded as a bitmap bounded to a 240 dp square, with BitmapLoadListener reporting
 * the outcome. When it yields nothing, a LoadFailedResult is returned.
 */
package app.editor.image.actions;

import android.content.Context;
import android.net.Uri;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageViewModel;

import app.lifecycle2.Observer;
import app.media.Media;
import lib.unit.DimensionUnit;
import app.util.AppUtils;

import java.util.Optional;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class MediaLoader implements app.tasks.Continuation {

    public final EditImageViewModel viewModel;

    public MediaLoader(EditImageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object then(app.tasks.Task task) {
        EditImageViewModel viewModel = this.viewModel;
        Optional media = Optional.ofNullable(AppUtils.getResultOrNull(task));
        Observer result;
        if (media.isPresent()) {
            viewModel.savedUris.add(((Media) media.get()).uri);
            Media mediaReq = (Media) media.get();
            Context context = viewModel.context;
            Uri uri = mediaReq.uri;
            // The same pixel value is used for width and height, so the target is square.
            int maxSize = DimensionUnit.DP.toPx(240);
            BitmapLoadListener listener = new BitmapLoadListener(viewModel);
            RequestBuilder request = Glide.with(context).asBitmap().load(uri).listener(listener);
            request.submit(maxSize, maxSize);
            // NO_OP is returned because the real outcome arrives later, when BitmapLoadListener
            // posts to the view model's events.
            result = Observer.NO_OP;
        } else {
            result = new LoadFailedResult(R.string.loading_media_failed_message);
        }
        return result;
    }
}
