/*
 * An extraction that can't be made from the video it was given, such as sound from a video
 * without an audio track.
 */
package app.common.core.shared.media.video.extraction;

public class ExtractionException extends RuntimeException {

    public ExtractionException(String message) {
        super(message);
    }
}
