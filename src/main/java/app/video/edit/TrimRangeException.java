/*
 * Thrown when a trim request's end does not come after its start.
 */
package app.video.edit;

public class TrimRangeException extends VideoEditException {

    public TrimRangeException() {
        super("End of trim must come after its start");
    }
}
