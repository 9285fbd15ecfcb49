/*
 * One extraction: the media to take the sound from and where to write it.
 */
package app.audio.api;

public class AudioExtraction {

    public final AudioExtractable audioExtractable;
    public final ExtractResult extractResult;

    public AudioExtraction(AudioExtractable audioExtractable, ExtractResult extractResult) {
        this.audioExtractable = audioExtractable;
        this.extractResult = extractResult;
    }

    public static class Builder {
        public AudioExtractable audioExtractable;
        public ExtractResult extractResult;
    }
}
