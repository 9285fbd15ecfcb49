/*
 * Trim request holding a start and an end in milliseconds and a flag to drop the audio track. Its
 * Builder checks the range in newInstance, which build() calls before it checks the video and the
 * destination.
 */
package app.video.edit;

public class VideoTrimRequest extends VideoEditRequest {

    public final long startMs;
    public final long endMs;
    public final boolean stripAudio;

    public VideoTrimRequest(final long startMs, final long endMs,
                            final boolean stripAudio) {
        super();
        this.startMs = startMs;
        this.endMs = endMs;
        this.stripAudio = stripAudio;
    }

    public static class Builder extends VideoEditRequest.Builder<VideoTrimRequest,
                                                                       Builder> {

        // start of trimmed video
        public long startMs;
        // end of trimmed video
        public long endMs;

        public boolean stripAudio = false;

        @Override
        public VideoTrimRequest newInstance() {
            // The range must not be empty. Start 5000 with end 5000 fails here, and so does an
            // untouched builder where both default to 0.
            if (startMs >= endMs) {
                throw new TrimRangeException();
            }

            // This check runs after the range check, so start -10 with end 0 passes the first test
            // and fails here.
            if (startMs < 0) {
                throw new IllegalArgumentException(
                        "Start of trim cannot be < 0");
            }
            return new VideoTrimRequest(startMs, endMs, stripAudio);
        }
    }
}
