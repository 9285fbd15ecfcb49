/*
 * Copies the audio track of a video, sample by sample, into a new MPEG-4 file. A video without
 * sound gives an ExtractionException; a media that can't be read or written an
 * UncheckedIOException.
 */
package app.audio.api;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;

import app.common.core.shared.media.video.extraction.ExtractionException;

/**
 * Finds the first track whose MIME type starts with "audio/" and copies its samples unchanged into
 * the muxer that the extraction's ExtractResult opens, keeping each sample's time and flags. The
 * source must set up the extractor before any track is read. The muxer is opened only after an
 * audio track is found, so a video without sound never opens one. The extractor and any opened
 * muxer are released whether the copy ends normally or by an exception.
 */
public class AudioExtractEngine implements AudioEngine {

    public final Context context;

    public AudioExtractEngine(Context context) {
        this.context = context;
    }

    public void extract(AudioExtraction extraction) {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extraction.audioExtractable.setDataSource(extractor, context);
            int track = -1;
            // The loop ends at the first match because a non-negative track fails the condition;
            // for tracks video, audio, audio, track becomes 1.
            for (int i = 0; i < extractor.getTrackCount() && track < 0; i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                // A track with no MIME type counts as no match.
                track = mime != null && mime.startsWith("audio/") ? i : -1;
            }
            if (track < 0) {
                throw new ExtractionException("No audio track");
            }
            extractor.selectTrack(track);
            MediaFormat format = extractor.getTrackFormat(track);
            muxer = extraction.extractResult.extract();
            // MediaMuxer needs every track added before start, so addTrack comes first.
            int output = muxer.addTrack(format);
            muxer.start();
            // The buffer takes the track's declared maximum sample size, or 1 << 20 = 1,048,576
            // bytes when none is declared.
            ByteBuffer buffer = ByteBuffer.allocate(format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
                    ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 1 << 20);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // readSampleData returns -1 once no samples remain, which ends the loop before a
            // negative size is written.
            while ((info.size = extractor.readSampleData(buffer, 0)) >= 0) {
                info.offset = 0;
                info.presentationTimeUs = extractor.getSampleTime();
                info.flags = extractor.getSampleFlags();
                muxer.writeSampleData(output, buffer, info);
                extractor.advance();
            }
            // stop finishes the file; it is skipped when a write throws, while release in finally
            // still runs.
            muxer.stop();
        } catch (IOException e) {
            // Failures to open the source or the destination surface unchecked.
            throw new UncheckedIOException(e);
        } finally {
            extractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
    }
}
