/*
 * Writes extracted sound to an open file descriptor (Android 8 and later).
 */
package app.audio.impl;

import android.media.MediaMuxer;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class DescriptorExtractResult {

    public final ParcelFileDescriptor descriptor;

    public DescriptorExtractResult(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public MediaMuxer extract() throws IOException {
        return new MediaMuxer(descriptor.getFileDescriptor(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    }
}
