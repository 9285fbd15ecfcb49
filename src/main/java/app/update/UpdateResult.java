/*
 * Outcomes that an activity result maps to: accepted, canceled or denied, or failed.
 */
package app.update;

public enum UpdateResult {
    ACCEPTED,
    CANCELED_OR_DENIED,
    IN_APP_UPDATE_FAILED,
}
