/*
 * MuxerOutput that writes to a filesystem path. createMuxer opens an MPEG-4 MediaMuxer on that
 * path, and close has nothing to release.
 */
package app.video.edit;

import android.media.MediaMuxer;

import java.io.IOException;

/**
 * Output for writing to {@link MediaMuxer} via an output path
 */
public class PathOutput implements MuxerOutput {

    public final String outputPath;

    public PathOutput(String outputPath) {
        this.outputPath = outputPath;
    }

    @Override
    public String getOutputPath() {return outputPath;}

    @Override
    public MediaMuxer createMuxer() {
        try {
            // If the path cannot be opened, for example because its parent directory does not
            // exist, the error surfaces here as the rethrown IOException.
            MediaMuxer muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            return muxer;
        } catch (IOException io) {
            throw sneakyThrow(io);
        }
    }

    @Override
    public void close() {
        // nop
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure removes the cast at runtime, so the checked exception leaves the method
        // undeclared.
        throw (T) thrown;
    }
}
