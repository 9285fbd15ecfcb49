/*
 * The images could not be merged (too large for memory).
 */
package app.screenshot.core.media.editor.image.merge.engine;

public class MergeFailedException extends RuntimeException {
}
