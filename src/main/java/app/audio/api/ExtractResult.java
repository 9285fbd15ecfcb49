/*
 * Where extracted sound is written: opens a muxer on the destination.
 */
package app.audio.api;

import android.media.MediaMuxer;

import java.io.IOException;

public interface ExtractResult {

    MediaMuxer extract() throws IOException;
}
