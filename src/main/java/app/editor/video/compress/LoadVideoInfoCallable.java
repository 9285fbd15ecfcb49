/*
 * Background work that reads video details and compression options for one uri through the view
 * model's compressor. It returns CompressVideoInfo, the type CompressOptionsLoadCallback casts its
 * task value to, and any IOException propagates out of call.
 */
package app.editor.video.compress;

import android.net.Uri;

import com.tools.screenshot.media.editor.video.compress.CompressVideoViewModel;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class LoadVideoInfoCallable implements Callable {
    public final CompressVideoViewModel viewModel;
    public final Uri uri;

    public LoadVideoInfoCallable(CompressVideoViewModel viewModel,
                                 Uri uri) {
        this.viewModel = viewModel;
        this.uri = uri;
    }

        @Override
        public Object call() throws IOException {
            return viewModel.compressor.getVideoInfo(uri);
    }
}
