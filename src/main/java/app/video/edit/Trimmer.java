/*
 * Writes the part of a video that a trim request names to the request's destination.
 */
package app.video.edit;

public interface Trimmer {
    void trim(VideoTrimRequest request);
}
