/*
 * Marker ExtractSource type for audio extraction; it adds no methods.
 */
package app.media.editor.video.task.audio;

import app.media.editor.video.task.ExtractSource;

public interface AudioExtractor extends ExtractSource {
}
