/*
 * How merged images are laid out: one under another, or side by side.
 */
package app.screenshot.core.media.editor.image.merge.engine;

public enum Orientation {
    VERTICAL, HORIZONTAL
}
