/*
 * Offers a callback-shaped handler that acts on neither argument.
 */
package app.recording;

public final class RecordingErrors {

	public static void ignoreError(RecorderLauncher.RecorderCallback callback, Throwable t) {
	}

}
