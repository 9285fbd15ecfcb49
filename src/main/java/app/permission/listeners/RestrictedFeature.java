/*
 * What the capture service waits to do until its permissions are granted.
 */
package app.permission.listeners;

public enum RestrictedFeature {
    RECORDING,
    SCREENSHOT
}
