/*
 * Writes the audio track of a source video into the destination entry that VideoExtractor
 * prepares. extractTo builds an AudioExtraction from a VideoAudioExtractable over the source Uri
 * plus a result sink, then runs it on the engine. When c.e0.f_2.y() is true the sink is a file
 * descriptor opened for the destination, otherwise it is the destination's path. A descriptor
 * opened here is closed in finally whether the extraction succeeds or throws.
 */
package app.media.editor.video.task.audio;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.audio.api.AudioEngine;
import app.audio.api.AudioExtractEngine;
import app.audio.api.AudioExtractable;
import app.audio.api.AudioExtraction;
import app.audio.api.ExtractResult;
import app.audio.api.VideoAudioExtractable;
import app.audio.impl.DescriptorExtractResult;
import app.audio.impl.PathExtractResult;
import app.audio.impl.UriVideoSource;
import app.media.MediaStore;
import app.media.editor.video.task.VideoExtractor;

import com.google.common.base.Preconditions;

import java.util.Optional;

public class AudioTrackExtractor extends VideoExtractor implements AudioExtractor {

    /**
     * Declared as AudioEngine, but the constructor only accepts an AudioExtractEngine, which the
     * cast in extractTo relies on.
     */
    public final AudioEngine audioExtractor;
    public final Context context;

    public AudioTrackExtractor(MediaStore mediaStore, AudioExtractEngine audioExtractor, Context context) {
        super(mediaStore);
        this.audioExtractor = audioExtractor;
        this.context = context;
    }

    @Override
    public void extractTo(Uri source, Uri destination) {
        AudioExtraction.Builder audioExtractBuilder = new AudioExtraction.Builder();
        audioExtractBuilder.audioExtractable = new VideoAudioExtractable(audioExtractBuilder, new UriVideoSource(source));

        // Stays null on the path branch, so the finally step then has nothing to close.
        ParcelFileDescriptor extractTo = null;

        if (app.util.AppUtils.isAtLeastO()) {
            extractTo = app.util.AppUtils.openWriteDescriptor(context, destination);
            // The descriptor is opened before the try block, so if opening it throws there is
            // nothing yet to close.
            audioExtractBuilder.extractResult = new DescriptorExtractResult(extractTo)::extract;
        } else {
            audioExtractBuilder.extractResult = new PathExtractResult(destination.getPath())::extract;
        }

        try {
            AudioExtractable audioExtractable = audioExtractBuilder.audioExtractable;
            Preconditions.checkNotNull(audioExtractable, "Must provide audio extract able video");
            ExtractResult extractResult = audioExtractBuilder.extractResult;
            Preconditions.checkNotNull(extractResult, "Must provide extract audio result");
            // Built only after both b_2.q calls have returned for the extractable and the result
            // sink.
            AudioExtraction extraction = new AudioExtraction(audioExtractable, extractResult);
            ((AudioExtractEngine) audioExtractor).extract(extraction);
        } finally {
            Optional.ofNullable(extractTo).ifPresent(CloseDescriptorConsumer.INSTANCE);
        }
    }
}
