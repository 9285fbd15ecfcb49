/*
 * A store answer other than OK: its response code and debug message.
 */
package app.billing;

public class BillingException extends RuntimeException {

    public final int responseCode;

    public BillingException(int responseCode, String message) {
        super(message + " (" + responseCode + ")");
        this.responseCode = responseCode;
    }
}
