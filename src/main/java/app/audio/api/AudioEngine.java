/*
 * An engine that works on the sound of a video.
 */
package app.audio.api;

public interface AudioEngine {
}
