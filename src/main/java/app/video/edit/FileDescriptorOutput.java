/*
 * MuxerOutput backed by an open ParcelFileDescriptor. createMuxer builds an MPEG-4 MediaMuxer over
 * the raw descriptor, getOutputPath is handed to MuxerOutputPaths, and close releases the
 * descriptor.
 */
package app.video.edit;

import android.media.MediaMuxer;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

/**
 * Output for writing to {@link MediaMuxer} via {@link ParcelFileDescriptor}
 */
public class FileDescriptorOutput implements MuxerOutput {

    public final ParcelFileDescriptor descriptor;

    public FileDescriptorOutput(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public String getOutputPath() {
        return MuxerOutputPaths.of(this);
    }

    @Override
    public MediaMuxer createMuxer() {
        try {
            MediaMuxer muxer = new MediaMuxer(descriptor.getFileDescriptor(),
                                              MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            return muxer;
        } catch (IOException io) {
            // sneakyThrow throws the IOException itself, so this throw is never reached and only
            // lets the method end without a return value.
            throw sneakyThrow(io);
        }
    }

    @Override
    public void close() throws IOException {
        descriptor.close();
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure removes the cast at runtime, and T is inferred as an unchecked type at each
        // call, so the checked exception propagates undeclared.
        throw (T) thrown;
    }
}
