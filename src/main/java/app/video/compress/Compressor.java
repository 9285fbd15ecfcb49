/*
 * Writes a compressed copy of a request's video to its save destination.
 */
package app.video.compress;

import java.io.IOException;

public interface Compressor {

    void compress(CompressVideoRequest request) throws IOException;
}
