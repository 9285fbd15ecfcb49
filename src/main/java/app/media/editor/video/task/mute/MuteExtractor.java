/*
 * Marker ExtractSource type for muting; it adds no methods.
 */
package app.media.editor.video.task.mute;

import app.media.editor.video.task.ExtractSource;

public interface MuteExtractor extends ExtractSource {
}
