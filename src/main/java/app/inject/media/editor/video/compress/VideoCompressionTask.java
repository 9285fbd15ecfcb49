/*
 * Compresses a video into a new, pending video entry: the entry is made in the recordings'
 * folder, the compressor writes the copy at the chosen size and percentage of the source's bit
 * rate into it, and it is published; when compressing fails it is deleted.
 */
package app.inject.media.editor.video.compress;

import android.content.Context;
import android.net.Uri;

import com.tools.screenshot.model.MediaType;

import java.io.IOException;

import app.editor.video.compress.BaseVideoCompressor;
import app.editor.video.compress.TargetQuality;
import app.editor.video.compress.TargetResolution;
import app.editor.video.compress.VideoInfo;
import app.folder.MediaPathResolver;
import app.media.DeleteMediaRequest;
import app.media.MediaRepository;
import app.util.AppUtils;
import app.util.CollectionUtils;
import app.video.compress.CompressVideoRequest;
import app.video.compress.CompressionProgressListener;
import app.video.compress.VideoCompressor;
import app.video.config.TrimmerContext;
import app.video.edit.FileDescriptorOutput;
import app.video.edit.VideoSource;

public class VideoCompressionTask extends BaseVideoCompressor {

    public final VideoCompressor compressor;
    public final MediaPathResolver paths;
    public final MediaRepository repository;

    public VideoCompressionTask(VideoCompressor compressor, Context context,
                                MediaPathResolver paths, MediaRepository repository,
                                TrimmerContext infoReader) {
        super(infoReader, context);
        this.compressor = compressor;
        this.paths = paths;
        this.repository = repository;
    }

    @Override
    public Uri compress(VideoInfo source, TargetResolution resolution, TargetQuality quality,
                        CompressionProgressListener listener) {
        Uri output = repository.insert(
                paths.buildOptions(MediaType.VIDEO, CollectionUtils.generateName(), true).build());
        try {
            // The bit rate is widened to long before multiplying so large sources cannot overflow
            // int: for 50,000,000 bps at 50 percent, 50,000,000 × 50 = 2,500,000,000 exceeds int,
            // but in long it divides by 100 to 25,000,000.
            int bitRate = (int) ((long) source.bitRate * quality.getBitRatePercentage() / 100);
            CompressVideoRequest request = new CompressVideoRequest(listener, resolution.width,
                    resolution.height, bitRate);
            request.video = new VideoSource(source.uri);
            // The output entry is opened for writing through the context passed to the base class,
            // and the compressor writes into that descriptor rather than a file path.
            request.saveDestination =
                    new FileDescriptorOutput(AppUtils.openWriteDescriptor(context, output));
            compressor.compress(request);
            // Publishing runs only after compress returns without throwing, so a failed
            // compression never publishes a partial entry.
            return repository.publish(MediaType.VIDEO, output);
        } catch (IOException | RuntimeException e) {
            repository.delete(new DeleteMediaRequest(output));
            throw new IllegalStateException("Compressing " + source.uri + " failed", e);
        }
    }
}
