/*
 * The sound of a video, for the extraction that the builder puts together.
 */
package app.audio.api;

import android.content.Context;
import android.media.MediaExtractor;

import java.io.IOException;

import app.audio.impl.UriVideoSource;

/**
 * Points an extractor at the video's Uri, read through the given context, for the extraction
 * engine to pull its audio track from.
 */
public class VideoAudioExtractable implements AudioExtractable {

    public final AudioExtraction.Builder extraction;
    public final UriVideoSource video;

    public VideoAudioExtractable(AudioExtraction.Builder extraction, UriVideoSource video) {
        this.extraction = extraction;
        this.video = video;
    }

    @Override
    public void setDataSource(MediaExtractor extractor, Context context) throws IOException {
        // A null headers map sends no extra request headers.
        extractor.setDataSource(context, video.uri, null);
    }
}
