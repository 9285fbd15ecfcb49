/*
 * Why the trial's rewarded ad could not be shown; the message tells the user what to do.
 */
package premium.trial;

public abstract class TrialError extends Exception {

    public final int messageId;

    protected TrialError(int messageId) {
        this.messageId = messageId;
    }
}
