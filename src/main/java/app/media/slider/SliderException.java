/*
 * Unchecked exception for slider failures, built from either a message or a cause.
 */
package app.media.slider;

public class SliderException extends RuntimeException {

    public SliderException(String message) {
        super(message);
    }

    public SliderException(Throwable cause) {
        super(cause);
    }
}
