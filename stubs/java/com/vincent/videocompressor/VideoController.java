/*
 * Stand-in for the video compressor library's controller, which no registry serves. It writes
 * the source's tracks into the muxer with the video track's format set to the requested size and
 * bit rate, and reports progress by presentation time, one track after the other. It copies the
 * encoded samples as they are: decoding and re-encoding them at that size needs a device's codecs.
 */
package com.vincent.videocompressor;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;

import java.io.IOException;
import java.nio.ByteBuffer;

public class VideoController {

    public static volatile VideoController instance;

    public interface ProgressListener {
        void onProgress(float percent);
    }

    public void convertVideo(Context context, Uri source, MediaMuxer muxer, int width, int height,
                             int bitRate, ProgressListener listener) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(context, source, null);
            int[] tracks = new int[extractor.getTrackCount()];
            long duration = 0;
            int bufferSize = 1 << 20;
            for (int i = 0; i < tracks.length; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("video/")) {
                    format.setInteger(MediaFormat.KEY_WIDTH, width);
                    format.setInteger(MediaFormat.KEY_HEIGHT, height);
                    format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
                }
                if (format.containsKey(MediaFormat.KEY_DURATION)) {
                    duration = Math.max(duration, format.getLong(MediaFormat.KEY_DURATION));
                }
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = Math.max(bufferSize,
                            format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
                tracks[i] = muxer.addTrack(format);
            }
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // One track after the other, each from its start.
            for (int i = 0; i < tracks.length; i++) {
                extractor.selectTrack(i);
                extractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
                int size;
                while ((size = extractor.readSampleData(buffer, 0)) >= 0) {
                    int flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                            ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                    info.set(0, size, extractor.getSampleTime(), flags);
                    muxer.writeSampleData(tracks[i], buffer, info);
                    if (duration > 0) {
                        float done = i + Math.min(1f, (float) info.presentationTimeUs / duration);
                        listener.onProgress(100f * done / tracks.length);
                    }
                    extractor.advance();
                }
                extractor.unselectTrack(i);
            }
            muxer.stop();
            listener.onProgress(100f);
        } finally {
            extractor.release();
            muxer.release();
        }
    }
}
