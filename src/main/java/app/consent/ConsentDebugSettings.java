/*
 * The geography a consent load request pretends the device is in, for debugging.
 */
package app.consent;

public enum ConsentDebugSettings {
    DISABLED,
    EEA,
    NOT_EEA
}
