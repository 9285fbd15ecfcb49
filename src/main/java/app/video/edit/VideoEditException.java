/*
 * A video edit that cannot be made from the request it was given, such as a trim range whose end
 * does not come after its start.
 */
package app.video.edit;

public class VideoEditException extends IllegalArgumentException {

    public VideoEditException(String message) {
        super(message);
    }
}
