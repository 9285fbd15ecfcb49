/*
 * What the user can ask of the capture service: a screenshot, starting or stopping a recording,
 * pausing it, and the shake and screen-off triggers.
 */
package app.listener;

public interface CaptureCommandListener {

    void takeScreenshot(long delay, String method);

    default void startRecording(String method) {
        CaptureCommandListeners.startRecording(this, method);
    }

    default void togglePause(String method) {
        CaptureCommandListeners.togglePause(this, method);
    }

    default void onShake() {
        CaptureCommandListeners.onShake(this);
    }

    default void onScreenOff() {
        CaptureCommandListeners.onScreenOff(this);
    }
}
