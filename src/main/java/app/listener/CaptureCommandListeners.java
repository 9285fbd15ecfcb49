/*
 * Bodies of CaptureCommandListener's default methods: a listener ignores what it does not handle.
 */
package app.listener;

public final class CaptureCommandListeners {

    public static void startRecording(CaptureCommandListener listener, String method) {
    }

    public static void togglePause(CaptureCommandListener listener, String method) {
    }

    public static void onShake(CaptureCommandListener listener) {
    }

    public static void onScreenOff(CaptureCommandListener listener) {
    }
}
