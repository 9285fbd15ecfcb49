/*
 * Callbacks told to show or hide controls when the fullscreen state changes.
 */
package app.screenshot.fullscreen;

public interface FullscreenListener {
    void showControls();

    void hideControls();
}
