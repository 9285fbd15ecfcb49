/*
 * Decorator over another VideoCompressor. compress runs the delegate and then records a
 * compress_video event carrying the resolution and quality analytics values. getVideoInfo passes
 * straight through without tracking.
 */
package app.editor.video.compress;

import android.net.Uri;

import app.analytics.ecommerce.EventBuilder;
import app.video.compress.CompressionProgressListener;

import java.io.IOException;

/**
 * Wraps a {@link VideoCompressor} with logic to track analytics events
 * for each compress operation.
 *
 */
public class AnalyticsVideoCompressor implements VideoCompressor{
    public final VideoCompressor delegate;

    public AnalyticsVideoCompressor(VideoCompressor delegate) {
        this.delegate = delegate;
    }

    @Override
    public Uri compress(VideoInfo source,
                        TargetResolution resolution,
                        TargetQuality quality,
                        CompressionProgressListener listener) {
        // The delegate's result or exception passes through unchanged. Because the event is built
        // in finally, resolution and quality must be non-null, or a NullPointerException there
        // replaces the delegate's outcome.
        try {
            return delegate.compress(source,
                    resolution, quality, listener);
        } finally {
            // Track the event whether compress fails or succeeds
            EventBuilder builder = app.util.AppUtils.newBundleBuilder();
            builder.eventName = "compress_video";
            builder.params.bundle.putString("resolution",
                    resolution.analyticsValue);
            builder.params.bundle.putString("quality",
                    quality.analyticsValue);

            app.util.AppUtils.logEvent(builder.build());
        }
    }

    @Override
    public CompressVideoInfo getVideoInfo(Uri uri)
            throws IOException {
        return delegate.getVideoInfo(uri);
    }
}
