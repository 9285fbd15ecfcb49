/*
 * Reads a video's bit rate, dimensions and byte size, then builds the fixed compression choices
 * offered for it. getVideoInfo parses metadata, stats the uri's file descriptor, and wraps the
 * results in VideoInfo. It returns that together with three resolutions scaled from the source and
 * four qualities, the last being a custom range. compress is left to subclasses.
 */
package app.editor.video.compress;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.video.config.TrimmerContext;

import com.tools.screenshot.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Reads video information and builds the compression options for it.
 *
 */
public abstract class BaseVideoCompressor implements VideoCompressor {
    /**
     * Supplies the context used by MediaMetadataRetriever; the other context opens the file
     * descriptor and resolves the label strings.
     */
    public final TrimmerContext source;
    public final Context context;

    public BaseVideoCompressor(TrimmerContext source,
                        Context context) {
        this.source = source;
        this.context = context;
    }

    @Override
    public CompressVideoInfo getVideoInfo(Uri uri) throws IOException {
        int bitRate, height, width;

        TrimmerContext source = this.source;
        // Fails with NullPointerException before any metadata is read if no source was given.
        Objects.requireNonNull(source);

        MediaMetadataRetriever metadata = new MediaMetadataRetriever();
        // Each key is parsed as an int, so a missing or non-numeric value throws
        // NumberFormatException; the release in finally frees the retriever either way.
        try {
            metadata.setDataSource(source.context, uri);
            bitRate = Integer.parseInt(
                    metadata.extractMetadata(
                            MediaMetadataRetriever.METADATA_KEY_BITRATE
                    )
            );
            height = Integer.parseInt(
                    metadata.extractMetadata(
                            MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
                    )
            );
            width = Integer.parseInt(
                    metadata.extractMetadata(
                            MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
                    )
            );
        } finally {
            metadata.release();
        }

        long size;
        // try-with-resources closes the descriptor whether the size check passes or throws.
        try (ParcelFileDescriptor source2 =
                     app.util.AppUtils.openFileDescriptor2(context, uri, "r")) {
            // getStatSize() returns -1 when the descriptor is not a file
            size = source2.getStatSize();
            if (size == -1L) {
                String message = "uri is not a file. uri=" + uri;
                // IllegalArgumentException is not an IOException, so it passes the catch below
                // unchanged.
                throw new IllegalArgumentException(message);
            }
        } catch (IOException error) {
            // Failures to open or close the descriptor surface as the IOException this method
            // declares, keeping the original error as the cause.
            String message = "Could not open uri for reading. uri=" + uri;
            throw new IOException(message, error);
        }

        VideoInfo info = new VideoInfo(uri, size, width, height,
                bitRate);

        // Get target options so the user can chose which one they want
        ArrayList<TargetResolution> resolutions = new ArrayList<>();
        // Small is a third of the source size: for 1920 by 1080, the values passed to J are 640
        // and 360.
        int smallWidth = app.util.AppUtils.makeEven(info.width / 3);
        int smallHeight = app.util.AppUtils.makeEven(info.height / 3);
        String smallLabel = this.context.getString(R.string.small);
        resolutions.add(new TargetResolution(smallWidth, smallHeight,
                smallLabel, "small"));
        // Multiplying before dividing keeps precision: 1920 * 2 / 3 is 1280 and 1080 * 2 / 3 is
        // 720.
        int mediumWidth = app.util.AppUtils.makeEven(info.width * 2 / 3);
        int mediumHeight = app.util.AppUtils.makeEven(info.height * 2 / 3);
        String mediumLabel = this.context.getString(R.string.medium);
        resolutions.add(new TargetResolution(mediumWidth,
                mediumHeight, mediumLabel, "medium"));
        // Large keeps the source size, still passed through J like the other two.
        int largeWidth = app.util.AppUtils.makeEven(info.width);
        int largeHeight = app.util.AppUtils.makeEven(info.height);
        String largeLabel = this.context.getString(R.string.large);
        resolutions.add(new TargetResolution(largeWidth, largeHeight,
                largeLabel, "large"));

        // The presets carry fixed percentages of 50, 70 and 90. The custom entry is a
        // RangeTargetQuality built from e.g.c.b.p.a(50, 90) instead of a single percentage.
        ArrayList<TargetQuality> qualities = new ArrayList<>();
        qualities.add(new TargetQuality(this.context.getString(R.string.low),
                50, "low"));
        qualities.add(new TargetQuality(this.context.getString(R.string.medium),
                70, "medium"));
        qualities.add(new TargetQuality(this.context.getString(R.string.high),
                90, "high"));
        qualities.add(new RangeTargetQuality(this.context.getString(R.string.custom),
                com.google.common.collect.Range.closed(50, 90)));

        // The list order here defines the dropdown positions and the indices CompressStartConsumer
        // uses, so any reordering must keep labels and lists aligned.
        CompressOptions options = new CompressOptions(resolutions, qualities);
        return new CompressVideoInfo(info, options);
    }
}
