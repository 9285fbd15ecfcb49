/*
 * A merge needs at least two images.
 */
package app.screenshot.core.media.editor.image.merge.engine;

public class NotEnoughImagesException extends RuntimeException {
}
