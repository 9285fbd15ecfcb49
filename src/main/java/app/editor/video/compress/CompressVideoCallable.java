/*
 * Background compression job whose inputs are all fixed at construction, so one instance describes
 * one run. call runs the view model's compressor with the chosen info, resolution, quality and
 * progress listener, then wraps the output uri in an OpenVideoUriAction so it can be shown on a
 * CompressVideoView. If compress throws, call returns no action.
 */
package app.editor.video.compress;

import android.net.Uri;

import app.video.compress.CompressionProgressListener;

import com.tools.screenshot.media.editor.video.compress.CompressVideoViewModel;

import java.util.concurrent.Callable;

public final class CompressVideoCallable implements Callable {
    public final CompressVideoViewModel viewModel;
    public final VideoInfo info;
    public final TargetResolution resolution;
    public final TargetQuality quality;
    public final CompressionProgressListener progress;

    public CompressVideoCallable(CompressVideoViewModel viewModel,
                          VideoInfo info,
                          TargetResolution resolution,
                          TargetQuality quality,
                          CompressionProgressListener progress) {
        this.viewModel = viewModel;
        this.info = info;
        this.resolution = resolution;
        this.quality = quality;
        this.progress = progress;
    }

        @Override
        public Object call() {
            Uri uri = viewModel.compressor.compress(info, resolution, quality, progress);
            return new OpenVideoUriAction(uri);
    }
}
