/*
 * Extracts a ScreenRecording's uri. Under Optional.map, a null uri gives an empty Optional.
 */
package app.recording;

import java.util.function.Function;

public final class RecordingUriFunction implements Function {
    public static final RecordingUriFunction instance = new RecordingUriFunction();

    @Override
    public Object apply(Object obj) {
        return (((ScreenRecording) obj).uri);
    }
}
